// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: it logs each script as the game's JS would get it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
