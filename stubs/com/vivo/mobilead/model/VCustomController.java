// Plain stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.model;

/**
 * The app's answers to what the SDK may read of the device.
 */
public abstract class VCustomController {
    public abstract String getImei();

    public abstract VLocation getLocation();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanPersonalRecommend();
}
