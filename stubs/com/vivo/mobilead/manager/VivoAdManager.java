// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    //初始化成功后才能加载广告
    private boolean inited = false;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        // Only a non-empty media id decides success here, and the debug flag is never read.
        inited = !TextUtils.isEmpty(config.getMediaId());
        Handler handler = new Handler(Looper.getMainLooper());
        if (inited) {
            handler.post(callback::suceess);
        } else {
            handler.post(() -> callback.failed(new VivoAdError(402111, "media id is empty")));
        }
    }

    public boolean isInited() {
        return inited;
    }
}
