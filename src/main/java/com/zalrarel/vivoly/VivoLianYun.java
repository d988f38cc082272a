/*
 * Connects a host game's ad and platform hooks, the PlatformAD overrides, to the vivo union SDK
 * and the vivo ad SDK. onApplicationCreate sets up both SDKs. onActivityCreate then stores the
 * activity and stacks three full-screen FrameLayouts over the content: banner, splash and native
 * express. It also starts a splash, preloads a reward video silently and logs the user in. Every
 * ad method uses the stored activity and containers, so they can only run after onActivityCreate.
 * Reward outcomes reach the native side as "playADSuccess" or "playADFailed" events through Jsni.
 */
package com.zalrarel.vivoly;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zalrarel.jsni.Jsni;
import com.zalrarel.jsni.PlatformAD;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.exitFloat.UnifiedVivoExitFloadAdHelper;
import com.vivo.mobilead.unified.exitFloat.UnifiedVivoExitFloatExtraAdListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Each ad kind has init, show and hide overrides. Banner, interstitial and splash rebuild and
 * reload on every show, while reward, icon and native express keep a loaded ad so a later show can
 * use it.
 */
public class VivoLianYun extends PlatformAD {
    //vivo联运的appid
    public static String appId = "YOUR_VIVO_APP_ID";
    public static final String appSecret = "";
    //vivo后台的【媒体id】
    public static String appAdId =  "YOUR_VIVO_MEDIA_ID";

    //横幅广告位ID
    private final String bannerId = "3a3ec7b3cf464c9bb68bc49abaef8dd1";
    //插屏广告位ID
    private final String interstitialId ="";
    //激励视频广告位id
    private final String rewardId ="b6c35f476b454546996c235ef707e5e0";
    //插屏视频广告位id
    private final String interstitialVideoId = "7e79d26f0a3448129f63a27fef36aded";
    private Activity activity;
    public static boolean inited = false;
    FrameLayout frameLayout = null;
    private UnifiedVivoBannerAd vivoBannerAd;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    private boolean rewardAutoShow = false;
    private boolean rewardWhenClose = false;
    /**
     * Set when a reward video finishes loading without autoShow. showRewardAd reads it to decide
     * between playing the cached ad and starting a new load, then clears it.
     */
    private boolean rewardAdCached = false;
    //开屏广告位id
    public static final String splashId = "b7679efac11645149cc2a8efedac4df7";
    /**
     * Passed to the splash builder as the app title and description shown with the splash ad.
     */
    public static final String splashTitle = "等一下";
    public static final String splashDesc = "让我缓缓";

    /**
     * 应用程序环境回调，在Application初始化时回调
     */
    @Override
    public void onApplicationCreate(Application application) {
        // The union SDK is initialised with privacy already passed, and onPrivacyAgreed is called
        // right after initSdk. Privacy consent is therefore treated as given as soon as the
        // process starts.
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(application, appId, false, configInfo);
        VivoUnionSDK.onPrivacyAgreed(application);

        // The custom controller supplies no IMEI or location (both null) and answers true to every
        // capability check the ad SDK asks about.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(appAdId)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                })
                .build();

        /**
         *  Preloading the initialization process to the App#onCreate
         */
        VivoAdManager.getInstance().init(application, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e("SDKInit", "failed: " + error.toString());
            }
        });
    }

    /**
     * @param activity
     * onCreate 回调
     */
    @Override
    public void onActivityCreate(Activity activity) {
        // Every ad method reads this field, which is why the ad calls depend on this callback
        // having run.
        this.activity = activity;
        WindowManager wm=(WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The screen's pixel width and height are kept in the protected fields sw and sh.
        sw = outMetrics.widthPixels;
        sh = outMetrics.heightPixels;
        //创建Container
        frameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp1.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        activity.addContentView(frameLayout, lp1);

        // Views added through addContentView later are drawn on top. The splash container
        // therefore covers the banner, and the native express container, added last, covers both.
        mSplashContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp1.gravity = Gravity.CENTER;
        activity.addContentView(mSplashContainer, lp2);
        // The splash load starts at once. The reward video is preloaded with autoShow false, so
        // the first showRewardAd can play it without waiting.
        showSplashAd();
        initRewardAd(false);

        // This reuses lp2, so it also fills the whole screen.
        mNativeExpressContainer = new FrameLayout(activity);
        activity.addContentView(mNativeExpressContainer, lp2);


        // The callback is registered before login so that login results reach it. Its methods are
        // empty, so the result is ignored.
        VivoUnionSDK.registerAccountCallback(activity, mAccountCallback);
        VivoUnionSDK.login(activity);

        //请求读取手机状态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPhoneStatePermission = activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (hasPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[] { Manifest.permission.READ_PHONE_STATE }, 0);
            }
        }
    }

    protected int sw;
    protected int sh;

    @Override
    public void initBannerAd(boolean autoShow) {
        AdParams.Builder builder = new AdParams.Builder(bannerId);
        //广告刷新时间（秒）
        builder.setRefreshIntervalSeconds(30);

        AdParams adParams = builder.build();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                if (view != null) {
                    //将广告View添加到Container或代理的容器Container上
                    frameLayout.removeAllViews();
                    FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                    rlp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    frameLayout.addView(view, rlp);
                }
            }

            @Override
            public void onAdShow() {
                //广告曝光回调
            }

            @Override
            public void onAdClose() {
                //广告被用户关闭
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告请求或展示失败的回调
                Log.w("VivoLianYun", vivoAdError.getMsg());
            }

            @Override
            public void onAdClick() {
                //广告点击或下载监听回调
            }
        });
        vivoBannerAd.loadAd();
    }

    @Override
    public void showBannerAd() {
        // Every show builds and loads a new banner. It appears once onAdReady fires, not at the
        // moment of this call.
        initBannerAd(true);
    }

    @Override
    public void hideBannerAd() {
        // After a hide the destroyed object stays in vivoBannerAd. The next show goes through
        // initBannerAd, which creates a new one.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }

    @Override
    public void initInterstitialVideoAd(boolean autoShow) {
        initInterstitialAd(autoShow);
    }

    @Override
    public void showInterstitialVideoAd() {
        showInterstitialAd();
    }

    @Override
    public void initInterstitialAd(boolean autoShow) {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(interstitialVideoId);
        //回退地址参数内容
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst");
        adParamsBuilder.setBackUrlInfo(backUrlInfo);
        AdParams adParams = adParamsBuilder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdShow() {
                //广告曝光时回调
            }

            @Override
            public void onAdClick() {
                //广告点击或下载监听回调
            }

            @Override
            public void onAdClose() {
                //广告关闭回调
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                //广告失败回调
                Log.w("VivoLianYun", error.getMsg());
            }

            @Override
            public void onAdReady() {
                //加载完成即展示
                if (vivoInterstitialAd != null) {
                    // Shown as a video. This matches the loadVideoAd call used to fetch it.
                    vivoInterstitialAd.showVideoAd(activity);
                }
            }
        });
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {

            }
        });
        //加载广告
        vivoInterstitialAd.loadVideoAd();
    }

    @Override
    public void showInterstitialAd() {
        // Each show replaces vivoInterstitialAd with a fresh object and loads it. The ad appears
        // only after loading, and hideInterstitialAd below does nothing.
        initInterstitialAd(true);
    }


    @Override
    public void hideInterstitialAd() {

    }

    @Override
    public void initRewardAd(boolean autoShow) {

        AdParams.Builder adParamsBuilder = new AdParams.Builder(rewardId);
        //回退地址参数内容
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst");
        adParamsBuilder.setBackUrlInfo(backUrlInfo);
        AdParams adParams = adParamsBuilder.build();
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {
                //视频广告开始播放时回调
            }

            @Override
            public void onAdReady() {
                // 广告加载成功，可主动调用显示广告
                // 如果是自动触发的，直接显示，否则先记录为已缓存的，第二次手动调用才显示
                if (autoShow) {
                    if (vivoRewardVideoAd != null) {
                        vivoRewardVideoAd.showAd(activity);
                    }
                } else {
                    rewardAdCached = true;
                }
            }

            // The reward is reported as soon as the SDK confirms the reward condition, independent
            // of when the ad is closed.
            @Override
            public void onRewardVerify() {
                //达到激励条件的回调
                Jsni.java2NativeEvent("playADSuccess");
            }

            @Override
            public void onAdClick() {
                //广告点击或下载监听回调
            }

            // After an ad closes, the next one is preloaded silently. This keeps a cached ad ready
            // for the following showRewardAd.
            @Override
            public void onAdClose() {
                //广告关闭回调
                initRewardAd(false);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                //广告失败回调
                Log.w("VivoLianYun", error.getMsg());
                // Failures of silent preloads are only logged. A load the user requested reports
                // playADFailed so the game can react.
                if (autoShow) {
                    Jsni.java2NativeEvent("playADFailed");
                }
            }
        });
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoCached() {
                //视频下载完成回调
            }

            @Override
            public void onVideoStart() {
                //视频开始播放回调
            }

            @Override
            public void onVideoPlay() {
                //视频继续播放回调
            }

            @Override
            public void onVideoPause() {
                //视频暂停回调
            }

            @Override
            public void onVideoCompletion() {
                //视频播放完毕回调
            }

            @Override
            public void onVideoError(VivoAdError error) {
                //视频播放失败回调
                Log.w("VivoLianYun", error.getMsg());
                // Unlike onAdFailed, this sends playADFailed in both modes, since it only fires
                // for an ad that was being played.
                Jsni.java2NativeEvent("playADFailed");
            }
        });
        //加载广告
        vivoRewardVideoAd.loadAd();
    }

    @Override
    public void showRewardAd() {
        // If no load has finished yet, or the last cached ad was already used, this falls through
        // to a fresh load that plays itself on arrival.
        if (rewardAdCached) {
            if (vivoRewardVideoAd != null) {
                vivoRewardVideoAd.showAd(activity);
            }
        } else {
            initRewardAd(true);
        }
        // The flag is cleared in both branches, so one cached ad is played at most once through
        // it.
        rewardAdCached = false;
    }

    @Override
    public void hideRewardAd() {

    }

    private UnifiedVivoSplashAd splashAd;
    private View splashAdView;
    private FrameLayout mSplashContainer;
    private FrameLayout mNativeExpressContainer;
    private VivoNativeExpressView nativeExpressView;

    @Override
    public void checkPermmission()
    {
        // If Jsni reports that permissions are missing, a dialog asks for them. "Agree" delegates
        // the request to Jsni, and "Refuse" schedules this same check to run again. The dialog
        // keeps coming back until permissionOK becomes true.
        if (!Jsni.jsni.permissionOK)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("需要基础权限");
            builder.setMessage("需要您授予基础权限，才能继续游戏。");
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    Jsni.jsni.checkAndRequestPermissions(activity);
                }
            });
            builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    //10秒后再次询问
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The timer has fired once and is not needed again. Cancelling it ends
                            // its background thread.
                            timer.cancel();
                            // TimerTask runs on the timer thread, but the dialog must be built on
                            // the UI thread. The re-check is posted there.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkPermmission();
                                }
                            });
                        }
                    }, 10000);
                }
            });
            builder.show();

        }
    }

    @Override
    public void onKeyBack() {
        // An available exit float ad takes priority over exiting. Its listener does not finish the
        // activity, so the back press then ends with the ad only.
        if (UnifiedVivoExitFloadAdHelper.hasAd())
        {
            UnifiedVivoExitFloadAdHelper.showAd(activity, new UnifiedVivoExitFloatExtraAdListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void onAdClick(int i) {
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    Log.w(null, vivoAdError.getMsg() + ", code:" + vivoAdError.getCode());
                }
            });
        } else {
            // With no exit ad, the union SDK's exit dialog is shown. Confirming finishes the
            // activity and cancelling leaves it running.
            VivoUnionSDK.exit(activity, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    activity.finish();
                }

                @Override
                public void onExitCancel() {

                }
            });
        }
    }


    /**
     * This is called from the splash onAdReady before the view is added. A price of 0 or more
     * sends a win notification with the lower of the price and 1: a price of 5 sends 1, and a
     * price of 0 sends 0. A negative price sends a loss notification with the arguments 1 and 0.
     */
    private void handlerBidding() {
        if (splashAd != null) {
            Log.d(null, "vivo ad price: " + splashAd.getPrice());
            if (splashAd.getPrice() >= 0) { // 广告竞胜成功
                int price = 1 > splashAd.getPrice() ? splashAd.getPrice() : 1; // 胜出价格
                splashAd.sendWinNotification(price);
            } else { // 广告竞价失败
                splashAd.sendLossNotification(1,0);
            }
        }
    }

    @Override
    public void initSplashAd(boolean autoShow) {
        AdParams.Builder builder = new AdParams.Builder(splashId);
        //Splash拉取超时时间（毫秒）
        builder.setFetchTimeout(3000);
        builder.setAppTitle(splashTitle);
        builder.setAppDesc(splashDesc);
        //回退地址参数内容
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(1);//设置开屏竖屏

        AdParams adParams = builder.build();
        splashAd = new UnifiedVivoSplashAd(activity, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(View view) {
                Log.d(null,"onAdReady");
                //广告对象准备好，调用广告显示
                splashAdView = view;
                handlerBidding();
                //将广告显示在传入的Container上
                mSplashContainer.addView(splashAdView);
            }

            @Override
            public void onAdShow() {
                //开屏广告展示回调
            }

            @Override
            public void onAdSkip() {
                Log.d(null,"onAdSkip");
                //用户点击广告跳过按钮或滑动跳过
                mSplashContainer.removeView(splashAdView);
                splashAdView = null;
            }

            @Override
            public void onAdTimeOver() {
                Log.d(null,"onAdTimeOver");
                //广告播放结束
                mSplashContainer.removeView(splashAdView);
                splashAdView = null;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告请求或展示失败
                Log.d(null,"onAdFailed");
            }

            @Override
            public void onAdClick() {
                Log.d(null,"onAdClick");
            }
        }, adParams);
        splashAd.loadAd();
    }



    @Override
    public void showSplashAd() {
        // Each show builds and loads a new splash. There is no separate preload, and hideSplashAd
        // below leaves removal to the splash callbacks.
        initSplashAd(true);
    }

    @Override
    public void hideSplashAd() {

    }

    @Override
    public void java2NativeEvent(String s) {

    }

    @Override
    public void setLLabCfg(JSONObject object) {

    }



    /**
     * The login result is discarded. Login, logout and cancel all go to empty methods, so no
     * account state is kept in this class.
     */
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String authCode, String openId, String authToken) {
        }

        @Override
        public void onVivoAccountLogout(int retCode) {
        }

        @Override
        public void onVivoAccountLoginCancel() {
        }
    };


    private UnifiedVivoFloatIconAd iconAd;

    private static final String iconAdId = "e2d189e95a5843e882b36dfbc7ea654d";

    /**
     * Loads a floating icon ad into iconAd. With autoShow true, the ready callback goes back
     * through showIconAd, which now finds iconAd set and shows it.
     */
    public void initIconAd(boolean autoShow)
    {
        AdParams adParams = new AdParams.Builder(iconAdId).build();
        iconAd = new UnifiedVivoFloatIconAd(activity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                //广告加载成功回调，此时可以调用广告展示接口展示悬浮图标
                if (autoShow) {
                    showIconAd();
                }
            }

            @Override
            public void onAdShow() {
                //广告曝光回调
            }

            @Override
            public void onAdClick() {
                //广告点击回调
            }

            @Override
            public void onAdClose() {
                //广告关闭回调（用户手动关闭悬浮图标广告）
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告加载失败回调
                Log.e("VivoLianYun", vivoAdError.getMsg());
            }
        });
        iconAd.loadAd();
    }

    public void showIconAd()
    {
        // The first call, and the first after a hide, has no ad yet. It starts a load that shows
        // the icon once it is ready.
        if (iconAd != null)
        {
            iconAd.showAd(activity);
        } else {
            initIconAd(true);
        }
    }

    public void hideIconAd()
    {
        if (iconAd != null)
        {
            // Destroying the icon and clearing the field makes the next showIconAd load a fresh
            // icon instead of reusing the destroyed one.
            iconAd.destroy();
            iconAd = null;
        }
    }


    private static final String nativeInterstitialId = "60fb724df8f04f52bb1f88807bbe6d92";
    private UnifiedVivoNativeExpressAd nativeExpressAD;
    /**
     * Each call replaces nativeExpressAD and starts a load. The loaded view is stored in
     * nativeExpressView, and showNativeExpressAd places it in mNativeExpressContainer.
     */
    public void initNativeExpressAd(boolean autoShow)
    {
        AdParams.Builder builder = new AdParams.Builder(nativeInterstitialId);
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();
        nativeExpressAD = new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdReady(VivoNativeExpressView ad) {
                // The view is kept even without autoShow. A later showNativeExpressAd then
                // displays it directly, without loading again.
                nativeExpressView = ad;
                if (autoShow) {
                    showNativeExpressAd();
                }
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

            }
        });
        nativeExpressAD.loadAd();

    }

    public void showNativeExpressAd()
    {
        // Before the first load finishes, and after a hide, there is no view. Then a load starts,
        // and onAdReady calls back into this method with the view set.
        if (nativeExpressView != null)
        {
            // A view can only have one parent, so adding it again while it is still attached would
            // throw. Clearing the container first allows repeated shows of the same view.
            mNativeExpressContainer.removeAllViews();
            nativeExpressView.setMediaListener(new MediaListener() {
                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {

                }

                @Override
                public void onVideoCompletion() {

                }

                @Override
                public void onVideoCached() {

                }
            });
            mNativeExpressContainer.addView(nativeExpressView);
        } else {
            initNativeExpressAd(true);
        }
    }

    /**
     * The view is detached from whatever parent holds it, destroyed, and the field is cleared. The
     * next show will then start a new load rather than reuse it.
     */
    public void hideNativeExpressAd()
    {
        if (nativeExpressView != null)
        {
            ViewGroup parent = (ViewGroup) nativeExpressView.getParent();
            if (parent != null) {
                parent.removeView(nativeExpressView);
            }
            nativeExpressView.destroy();
            nativeExpressView = null;
        }
    }

}
