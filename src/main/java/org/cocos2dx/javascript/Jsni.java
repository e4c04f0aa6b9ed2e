package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/** Java-to-JavaScript calls. The SDK calls back on the UI thread, so each script runs on the GL thread. */
public class Jsni {
    /**
     * The event goes inside a double-quoted JS string as it is, so it must hold no double quote or
     * backslash.
     */
    public static void java2JsEvent(final String event) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\");");
            }
        });
    }

    //插屏结束
    public static void js_chaping() {
        java2JsEvent("js_chaping");
    }
}
