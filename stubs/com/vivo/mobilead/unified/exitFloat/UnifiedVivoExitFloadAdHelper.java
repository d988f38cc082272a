// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.exitFloat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnifiedVivoExitFloadAdHelper {
    //这里不提供退出浮层广告，测试可设置
    public static boolean adAvailable = false;

    public static boolean hasAd() {
        return adAvailable;
    }

    public static void showAd(Activity activity, UnifiedVivoExitFloatExtraAdListener listener) {
        Log.d("VivoAd", "show exit float");
        new Handler(Looper.getMainLooper()).post(listener::onAdShow);
    }
}
