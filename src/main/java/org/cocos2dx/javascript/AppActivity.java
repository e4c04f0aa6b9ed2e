/*
 * Sets up ads when the game's activity is created: the SDK's init result is only written to the
 * log, and nothing waits for it before VIVOADSDK is built.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The start: initialises the vivo ad SDK with the app's media id, then binds VIVOADSDK to this activity. */
public class AppActivity extends Cocos2dxActivity {
    private static String TAG = "AppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoAdManager.getInstance().init(getApplication(), VIVOADSDK.appID, new VInitCallback() {
            @Override
            public void suceess() {
                Log.i(TAG, "广告SDK初始化成功");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.i(TAG, "广告SDK初始化失败" + vivoAdError);
            }
        });
        // Built straight after init is requested, whether init has succeeded, failed or not yet
        // answered.
        new VIVOADSDK(this);
    }
}
