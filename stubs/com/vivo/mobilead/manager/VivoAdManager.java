// Stand-in for the vivo ad SDK's VivoAdManager: init succeeds for any non-empty media id, at once.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        if (mediaId == null || mediaId.isEmpty()) {
            callback.failed(new VivoAdError(401, "empty media id"));
        } else {
            callback.suceess();
        }
    }
}
