package com.zalrarel.vivoly;

import android.app.Application;
import android.content.pm.PackageManager;

import com.zalrarel.jsni.Jsni;

/**
 * Creates the vivo channel, hands it to the game shell and starts its SDKs.
 */
public class VivoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Jsni.jsni.permissionOK = checkSelfPermission(Jsni.basicPermission) == PackageManager.PERMISSION_GRANTED;
        Jsni.jsni.platformAD = new VivoLianYun();
        Jsni.jsni.platformAD.onApplicationCreate(this);
    }
}
