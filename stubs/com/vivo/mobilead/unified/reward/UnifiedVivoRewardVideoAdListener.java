// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdShow();

    void onAdReady();

    void onRewardVerify();

    void onAdClick();

    void onAdClose();

    void onAdFailed(VivoAdError error);
}
