// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoFloatIconAd extends StandInAd {
    private final UnifiedVivoFloatIconAdListener listener;
    //加载成功后的悬浮图标
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> {
            iconView = placeholder(0xFF43A047, 60, 60);
            listener.onAdReady();
        });
    }

    /** Floats the loaded icon over the activity's content. */
    public void showAd(Activity activity) {
        // Before a load, or while already attached, this does nothing; unlike the vivo SDK, no
        // click or close event ever follows.
        if (iconView != null && iconView.getParent() == null) {
            activity.addContentView(iconView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
            show(listener::onAdShow);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        iconView = null;
    }
}
