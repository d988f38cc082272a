// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> {
            // A fixed blue 320x50 dp view stands in for the creative, with no later refresh.
            listener.onAdReady(placeholder(0xFF1E88E5, 320, 50));
            show(listener::onAdShow);
        });
    }
}
