/*
 * The calls a channel answers for the game shell, made through whichever implementation sits in
 * Jsni.jsni.platformAD. VivoApplication stores one and calls onApplicationCreate, MainActivity
 * then calls onActivityCreate and forwards back presses, and Jsni forwards refused basic
 * permissions to checkPermmission.
 */
package com.zalrarel.jsni;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

/**
 * The channel's side of the game shell: each channel implements these calls on its own SDKs.
 */
public abstract class PlatformAD {
    public abstract void onApplicationCreate(Application application);

    public abstract void onActivityCreate(Activity activity);

    public abstract void initBannerAd(boolean autoShow);

    public abstract void showBannerAd();

    public abstract void hideBannerAd();

    public abstract void initInterstitialVideoAd(boolean autoShow);

    public abstract void showInterstitialVideoAd();

    public abstract void initInterstitialAd(boolean autoShow);

    public abstract void showInterstitialAd();

    public abstract void hideInterstitialAd();

    public abstract void initRewardAd(boolean autoShow);

    public abstract void showRewardAd();

    public abstract void hideRewardAd();

    /**
     * Jsni calls this each time a permission result refuses the basic permission, so it can run
     * more than once.
     */
    public abstract void checkPermmission();

    /**
     * MainActivity calls this in place of the default back handling, so the activity closes only
     * if the implementation closes it.
     */
    public abstract void onKeyBack();

    public abstract void initSplashAd(boolean autoShow);

    public abstract void showSplashAd();

    public abstract void hideSplashAd();

    public abstract void java2NativeEvent(String s);

    public abstract void setLLabCfg(JSONObject object);
}
