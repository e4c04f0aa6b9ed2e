// Stand-in for the vivo ad SDK's float icon ad: the icon is an orange square on the activity's window.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View view;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * Answers before loadAd returns, without a request, unlike the real SDK, which fetches the
     * icon and reports later.
     */
    public void loadAd() {
        if (params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "empty position id"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity, int x, int y) {
        view = new View(activity);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(120, 120);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        activity.addContentView(view, layoutParams);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
