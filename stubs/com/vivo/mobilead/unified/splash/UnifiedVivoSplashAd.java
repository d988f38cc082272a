// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd extends StandInAd {
    //竞价价格，测试可设置
    public static int price = 0;
    //最近一次竞胜、竞败通知的参数
    public static Integer winNotification;
    public static int[] lossNotification;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> {
            View view = placeholder(0xFFFB8C00, 0, 0);
            // A click on the splash is the user's skip.
            view.setOnClickListener(v -> {
                destroy();
                listener.onAdSkip();
            });
            listener.onAdReady(view);
            show(listener::onAdShow);
            handler.postDelayed(listener::onAdTimeOver, 5000);
        });
    }

    public int getPrice() {
        return price;
    }

    /**
     * Win and loss notices are only recorded in static fields here; the real vivo SDK sends them
     * to its bidding server.
     */
    public void sendWinNotification(int price) {
        winNotification = price;
    }

    public void sendLossNotification(int reason, int winPrice) {
        lossNotification = new int[] { reason, winPrice };
    }
}
