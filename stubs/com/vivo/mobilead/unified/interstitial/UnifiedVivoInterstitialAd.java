// Stand-in for the vivo ad SDK's interstitial ad: showing plays it through and the player closes it.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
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

    public void loadVideoAd() {
        loadAd();
    }

    /**
     * Shows and closes before returning, unlike the real ad, which stays on screen until the
     * player dismisses it.
     */
    public void showAd() {
        listener.onAdShow();
        listener.onAdClose();
    }

    public void showVideoAd(Activity activity) {
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
        listener.onAdClose();
    }
}
