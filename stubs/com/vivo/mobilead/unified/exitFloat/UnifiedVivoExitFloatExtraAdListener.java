// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.exitFloat;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoExitFloatExtraAdListener {
    void onAdShow();

    void onAdClose();

    void onAdClick(int position);

    void onAdFailed(VivoAdError error);
}
