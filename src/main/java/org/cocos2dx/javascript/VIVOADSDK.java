/*
 * Wraps the vivo unified ad SDK for a Cocos2d-x game: banners, rewarded video, a float icon, image
 * and video interstitials, and native template interstitials. The constructor stores the activity
 * and calls initParams, which lays two overlay FrameLayouts over the game view and builds the
 * AdParams for banner, interstitial and reward ads. Each show method creates a fresh SDK ad
 * object, stores it in a static field, and displays it from its listener's onAdReady. Results
 * reach script through Jsni: playADSuccess on a verified reward, and js_chaping when an image or
 * native template interstitial closes or the image one fails. All state is static, so the
 * constructor must run before any load or show call.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {
    /**
     * Set only by the constructor; every ad object and overlay view is built with it.
     */
    private static Cocos2dxActivity activity;
    private static FrameLayout viewContainer;
    private static String TAG = "VIVOADSDK";
    /**
     * Position ids handed to AdParams.Builder. Banner, reward and interstitial params are built
     * once during initParams, so later changes to those ids have no effect; showIcon and
     * initmoban_new read theirs on every call.
     */
    public static String appID = "YOUR_VIVO_APP_ID";
    public static String yuansheng_cp_posid="YOUR_NATIVE_INTERSTITIAL_POS_ID";
    public static String video_posid="YOUR_REWARD_VIDEO_POS_ID";
    public static String banner_posid="YOUR_BANNER_POS_ID";
    public static String chaping_posid="YOUR_INTERSTITIAL_POS_ID";
    public static String yuansheng_posid="YOUR_FLOAT_ICON_POS_ID";
    public static String kaiping_posid="YOUR_SPLASH_POS_ID";
    public static String lianmengID="YOUR_UNION_ID";
    public static boolean IS_BAIBAO=false;//是否是百宝园版

    public static String gameName="天天来躺平";

    /**
     * Last view delivered by the banner's onAdReady; showBanner_new re-adds it to
     * view_root_banner.
     */
    public static View bannerView;
    public static FrameLayout view_root_banner;
    public static AdParams _BanneradParams;
    /**
     * Builds the banner params once; the 30-second interval is passed to the SDK, which refreshes
     * the banner itself without further calls from here.
     */
    public static void initBanner_new(){



        AdParams.Builder builder=new AdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(30); // 刷新间隔（秒）
         _BanneradParams = builder.build();
    }
    /**
     * Destroys any previous banner object before creating the next, so repeated ShowBanner calls
     * keep one SDK banner alive. Nothing appears until onAdReady stores the view and calls
     * showBanner_new. Needs _BanneradParams from initBanner_new.
     */
    public static void loadBnnaer_new(){

        if(vivoBannerAd!=null){
            vivoBannerAd.destroy();
        }
        vivoBannerAd= new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View bannerView) {

                VIVOADSDK.bannerView=bannerView;

                showBanner_new();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }

            @Override
            public void onAdClose() {

            }
        });
        vivoBannerAd.loadAd();
    }
    public static void showBanner_new() {
        // Clearing first keeps at most one banner view in the root; with a null bannerView the
        // root is just left empty.
        view_root_banner.removeAllViews();

        if(bannerView!=null){
            view_root_banner.addView(bannerView);
        }
    }
    public static void ShowBanner() {
        loadBnnaer_new();
    }

    /**
     * Destroys the SDK object but keeps the vivoBannerAd and bannerView fields; the next
     * ShowBanner destroys that object again before building a new one.
     */
    public static void CloseBanner() {
        if(vivoBannerAd!=null){
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    public static FrameLayout container;
    public static VivoNativeExpressView nativeExpressView;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoBannerAd vivoBannerAd;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static AdParams videoAdParams;
    public static AdParams imageAdParams;
    /**
     * True between onVideoPlay and onVideoPause of the interstitial media listener.
     */
    public static boolean isPlaying;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    /**
     * Adds two overlays on top of the game content. view_root_banner wraps its content and is
     * pinned bottom-center with no bottom margin; container fills the screen below a 500 px top
     * margin and hosts native template ads. Both must exist before any banner or template ad is
     * shown, which is why they are created before the params.
     */
    public static void initParams() {
        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        VIVOADSDK.view_root_banner = new FrameLayout(activity);
        VIVOADSDK.view_root_banner.bringToFront();
        activity.addContentView(VIVOADSDK.view_root_banner, bannerLayoutParams);

        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        VIVOADSDK.container = new FrameLayout(activity);
        containerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Layout margins are in pixels; with MATCH_PARENT height this margin shrinks the container
        // from the top, so its area starts 500 px down.
        containerLayoutParams.topMargin=500;
        VIVOADSDK.container.bringToFront();
        activity.addContentView(VIVOADSDK.container, containerLayoutParams);

        // The params given to addContentView come back here, so the cast holds; gravity is set
        // afterwards and then re-applied with setLayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();

        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        VIVOADSDK.view_root_banner.setLayoutParams(layoutParams);

        initBanner_new();
        initChaping();//初始化插屏

        // initvideo_new also calls showIcon, so the float icon starts loading as soon as the
        // object is constructed.
        initvideo_new();
    }

    public VIVOADSDK(Cocos2dxActivity app) {
        activity = app;
       initParams();

        // initChaping already ran inside initParams; this second call rebuilds the same two param
        // objects.
        initChaping();//初始化插屏
    }

    public static AdParams rewardVideoAdParams;
    /**
     * Attached to both image and video interstitials. Only play and pause change state
     * (isPlaying); the other callbacks just log.
     */
    public static MediaListener interstitialMediaListener = new MediaListener() {
        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay" , "onVideoPlay" + "................"+"原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause" , "onVideoPause" + "................"+"原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion" , "onVideoCompletion" + "................"+"原生插屏");
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            Log.i("原生插屏 onVideoError", "onVideoError" + ":" + adError.getCode() + "  " + adError.toString());
        }

        @Override
        public void onVideoStart() {
            Log.i("onVideoStart" , "onVideoStart" + "................"+"原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };
    /**
     * Logging only; the reward decision comes from onRewardVerify, not from video completion.
     */
    public static MediaListener rewardVideoMediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            Log.d(TAG, "onVideoError: " + adError.toString());
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }
    };
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;

    public static void initvideo_new(){
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        Log.i(TAG,"激励视频:0");
        rewardVideoAdParams = builder.build();
        showIcon();
    }

    /**
     * Creates a new reward ad on each call, replacing mVivoVideoAd, and shows it from onAdReady.
     * The field is cleared on failure and on close, so the null check in onAdReady skips a field
     * that has already been cleared. Needs rewardVideoAdParams from initvideo_new.
     */
    public static void ShowVideo() {
        Log.i(TAG,"激励视频:1");
        //激励广告
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // On failure the script gets no event; playADSuccess from onRewardVerify is the
                // only signal sent back.
                mVivoVideoAd=null;
                Log.i(TAG,"激励视频:显示失败" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.i(TAG,"激励视频:2");
                if(mVivoVideoAd!=null){
                    mVivoVideoAd.showAd(activity);
                }

            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                Log.i(TAG,"激励视频:关闭");
                mVivoVideoAd=null;
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify() {
                // 奖励通知，该回调通知代表视频已经达到有效播放，是发送奖励的关键步骤
                Jsni.java2JsEvent("playADSuccess");
            }
        });
        Log.i(TAG,"激励视频:3");
        // Set before loadAd so the listener is in place for any video callbacks during loading.
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        //开始加载广告
        mVivoVideoAd.loadAd();
    }

    /**
     * Destroys the current icon but keeps the field; showIcon always builds a new one.
     */
    public static void CloseIcon(){
        if(unifiedVivoFloaticonAd!=null){
            unifiedVivoFloaticonAd.destroy();
        }
    }
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // Shows whatever unifiedVivoFloaticonAd holds when loading finishes; a second showIcon
            // before this fires replaces that field with the newer ad.
            unifiedVivoFloaticonAd.showAd(activity,200,200);
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");

        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());

        }
    };
    /**
     * Builds fresh params and a new icon ad on every call, all sharing floaticonListener.
     */
    public static void showIcon(){
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();

        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
    //初始化插屏广告参数
    public static void initChaping() {
        // Two param sets: videoAdParams from yuansheng_cp_posid for the video interstitial,
        // imageAdParams from chaping_posid for the image one. Both carry the same BackUrlInfo.
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        //配置深层链接、DeepLink参数（非必填）
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();

        AdParams.Builder builder2 = new AdParams.Builder(chaping_posid);
        builder2.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = builder2.build();

    }

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    //图片插屏
    public static void loadImgCPAd(){

        // Image interstitial, the last step of both fallback chains. It replaces
        // vivoInterstitialAd and shows from onAdReady. js_chaping is sent on close and on failure,
        // so the script hears back either way.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showImgAd();

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);
                Jsni.js_chaping();
            }
        });
        //开始加载广告
        vivoInterstitialAd.loadAd();
        //为媒体格式的广告设置回调监听
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }
    //视频插屏
    public static void loadVieoCPAd(){

        // Video interstitial using videoAdParams. On failure it calls loadImgCPAd, which replaces
        // vivoInterstitialAd with an image ad; closing this video ad sends nothing to script.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showVideoAd();

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Chain is video then image; the image step ends it with js_chaping if it fails
                // too.
                loadImgCPAd();
                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);

            }
        });
        //为媒体格式的广告设置回调监听
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        //开始加载广告
        vivoInterstitialAd.loadVideoAd();
    }
    /**
     * Acts on whichever interstitial was last assigned to vivoInterstitialAd; the listeners call
     * it right after that assignment's onAdReady.
     */
    public static void showImgAd(){
        if(vivoInterstitialAd!=null) {
            vivoInterstitialAd.showAd();
        }
    }
    public static void showVideoAd(){
        if(vivoInterstitialAd!=null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    //视频插屏
    public static void showChaPing2(){
        // Entry for the video-first interstitial chain.
        loadVieoCPAd();
    }

    //原生模板插屏
    public static void showChaPing(){
        // Entry for the native template chain, which falls back to the image interstitial.
        initmoban_new();
    }

    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(final VivoNativeExpressView adView) {
            Log.i(TAG,"onAdReady................");
            // Kept so showMobanAd and onAdClose can reach the view; each onAdReady replaces it.
            nativeExpressView = adView;
            showMobanAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i(TAG,"onAdClick................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            // Notifies script first, then empties the container and destroys the view; the field
            // still points at the destroyed view until the next onAdReady.
            Jsni.js_chaping();
            container.removeAllViews();
            if(nativeExpressView!=null){
                nativeExpressView.destroy();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................"+vivoAdError);
            // Falls back to the image interstitial, whose close or failure sends js_chaping.
            loadImgCPAd();
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
        }
    };
    /**
     * Builds params and a new template ad on every call, using the same position id as the video
     * interstitial.
     */
    public static void initmoban_new(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();

        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, expressAdListener);
        //开始加载广告
        nativeExpressAd.loadAd();

    }

    public static MediaListener nativeExpressMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG,"onVideoStart................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG,"onVideoPlay................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG,"onVideoPause................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG,"onVideoError:" + vivoAdError.getCode() + " " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG,"onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {}
    };
    /**
     * Replaces the container's contents with the template view. The child params set no gravity,
     * so FrameLayout puts the view at the container's top-left, 500 px down the screen.
     */
    public static void showMobanAd(){
        Log.i(TAG,"showMobanAd................1");
        if (nativeExpressView != null) {
            Log.i(TAG,"showMobanAd................2");
            nativeExpressView.setMediaListener(nativeExpressMediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
