// Stand-in for the vivo ad SDK's reward video ad: showing plays it to the end, earns the reward, then closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "empty position id"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity) {
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
        // Always grants the reward, unlike the real SDK, which verifies it only once the viewer
        // has watched the video as required.
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
