/*
 * Drives each game-facing VIVOADSDK call on a freshly launched AppActivity with the stub SDK and
 * bridge, then checks the views left on the window or how many emit scripts reached the bridge's
 * log. Failure paths are forced by blanking a static position id, as every stub load fails on an
 * empty one.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The calls that the JavaScript game makes, through AppActivity and VIVOADSDK as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Taken when JUnit builds the instance for each test, before the test can blank anything, so
     * restorePositionIds can put the ids back.
     */
    private final String videoPosId = VIVOADSDK.video_posid;
    private final String nativePosId = VIVOADSDK.yuansheng_cp_posid;
    private final String imagePosId = VIVOADSDK.chaping_posid;

    /**
     * Runs after every test, passed or failed; the ids are static, so a blanked one would
     * otherwise break the next tests' ads.
     */
    @After
    public void restorePositionIds() {
        VIVOADSDK.video_posid = videoPosId;
        VIVOADSDK.yuansheng_cp_posid = nativePosId;
        VIVOADSDK.chaping_posid = imagePosId;
    }

    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** How often the game's JS was handed the event. */
    private static long evaluated(String event) {
        // Counts log lines, not calls: the message must equal the whole emit script, so for
        // js_chaping only the line cc.game.emit("js_chaping"); counts.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .filter(log -> log.msg.equals("cc.game.emit(\"" + event + "\");")).count();
    }

    @Test
    public void rewardVideoEmitsPlayADSuccess() {
        start();
        VIVOADSDK.ShowVideo();
        assertEquals(1, evaluated("playADSuccess"));
        assertNull(VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void rewardVideoThatFailsEmitsNoReward() {
        // Set before start(), so the blank id is in force from onCreate on; the reward stub's load
        // then fails and no reward event may follow.
        VIVOADSDK.video_posid = "";
        start();
        VIVOADSDK.ShowVideo();
        assertEquals(0, evaluated("playADSuccess"));
    }

    @Test
    public void imageInterstitialEmitsJsChapingOnClose() {
        start();
        VIVOADSDK.loadImgCPAd();
        assertEquals(1, evaluated("js_chaping"));
    }

    @Test
    public void bannerHostHoldsAtMostTheNewestBanner() {
        start();
        ViewGroup host = VIVOADSDK.view_root_banner;
        VIVOADSDK.CloseBanner();
        assertEquals(0, host.getChildCount());

        VIVOADSDK.ShowBanner();
        assertEquals(1, host.getChildCount());
        View first = host.getChildAt(0);
        // A second ShowBanner must replace the shown banner rather than stack it: still one child,
        // but not the first view.
        VIVOADSDK.ShowBanner();
        assertEquals(1, host.getChildCount());
        assertNotSame(first, host.getChildAt(0));

        VIVOADSDK.CloseBanner();
        assertEquals(0, host.getChildCount());
    }

    @Test
    public void nativeInterstitialShowsAndClosesOnTap() {
        start();
        VIVOADSDK.showChaPing();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        // A tap makes the stub native view call onAdClose, which should empty the container and
        // tell the game the interstitial ended.
        VIVOADSDK.container.getChildAt(0).performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(1, evaluated("js_chaping"));
    }

    @Test
    public void nativeInterstitialFallsBackToImage() {
        VIVOADSDK.yuansheng_cp_posid = "";
        start();
        VIVOADSDK.showChaPing();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(1, evaluated("js_chaping"));
    }

    @Test
    public void videoInterstitialPlays() {
        VIVOADSDK.isPlaying = false;
        start();
        VIVOADSDK.showChaPing2();
        assertTrue(VIVOADSDK.isPlaying);
    }

    @Test
    public void videoInterstitialFallsBackToImageThatEndsInJsChaping() {
        VIVOADSDK.yuansheng_cp_posid = "";
        start();
        VIVOADSDK.showChaPing2();
        assertEquals(1, evaluated("js_chaping"));

        // Both ids are blank now, so the image fallback fails too, yet one more js_chaping is
        // expected; the log still holds the first launch's line, hence 2.
        VIVOADSDK.chaping_posid = "";
        start();
        VIVOADSDK.showChaPing2();
        assertEquals(2, evaluated("js_chaping"));
    }

    @Test
    public void closeIconTakesTheFloatIconOffTheWindow() {
        ViewGroup content = start().findViewById(android.R.id.content);
        assertEquals(3, content.getChildCount());
        VIVOADSDK.CloseIcon();
        assertEquals(2, content.getChildCount());
        assertSame(VIVOADSDK.container, content.getChildAt(1));
    }
}
