// Plain stand-in for the vivo union SDK, which no registry serves.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {
    //初始化时给出的参数
    public static String appId;
    public static boolean debug;
    public static VivoConfigInfo configInfo;
    public static boolean privacyAgreed = false;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
        VivoUnionSDK.configInfo = configInfo;
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** No vivo account can sign in here, so every login is cancelled. */
    public static void login(Activity activity) {
        new Handler(Looper.getMainLooper()).post(accountCallback::onVivoAccountLoginCancel);
    }

    /** Asks whether to leave the game. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, i) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, i) -> callback.onExitCancel())
                .show();
    }
}
