// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.function.Consumer;

/**
 * What the stand-in's ads share: answers come later on the main looper, and an ad that was
 * destroyed delivers nothing more.
 */
public class StandInAd {
    protected final Activity activity;
    protected final String positionId;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected StandInAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.positionId = params.getPositionId();
    }

    /** Answers ready, or failed while the SDK is not initialised. */
    protected void load(Consumer<VivoAdError> failed, Runnable ready) {
        Log.d("VivoAd", "load " + positionId);
        if (VivoAdManager.getInstance().isInited()) {
            handler.post(ready);
        } else {
            handler.post(() -> failed.accept(new VivoAdError(402130, "SDK not initialised")));
        }
    }

    protected void show(Runnable callbacks) {
        Log.d("VivoAd", "show " + positionId);
        handler.post(callbacks);
    }

    /** A solid placeholder in the ad's own colour, at least the given size in dp. */
    protected View placeholder(int color, int widthDp, int heightDp) {
        float density = activity.getResources().getDisplayMetrics().density;
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setMinimumWidth((int) (widthDp * density));
        view.setMinimumHeight((int) (heightDp * density));
        return view;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
