package com.zalrarel.jsni;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * The bridge between the game and its channel: the game calls the channel through platformAD and
 * hears back through java2NativeEvent.
 */
public class Jsni {
    public static Jsni jsni = new Jsni();
    //基础权限
    public static final String basicPermission = Manifest.permission.READ_PHONE_STATE;

    /** The game's side: it gets every event that the channel sends. */
    public interface EventListener {
        void onEvent(String event);
    }

    private static EventListener eventListener;
    //当前渠道，由应用启动时设置
    public PlatformAD platformAD;
    //基础权限已授予
    public boolean permissionOK = false;

    public static void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public void checkAndRequestPermissions(Activity activity) {
        permissionOK = activity.checkSelfPermission(basicPermission) == PackageManager.PERMISSION_GRANTED;
        if (!permissionOK) {
            activity.requestPermissions(new String[] { basicPermission }, 0);
        }
    }

    /**
     * Takes the activity's permission results. A refused basic permission opens the platform's
     * permission dialog again.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (basicPermission.equals(permissions[i])) {
                permissionOK = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                if (!permissionOK) {
                    platformAD.checkPermmission();
                }
            }
        }
    }

    public static void java2NativeEvent(String event) {
        Log.d("Jsni", "java2NativeEvent: " + event);
        if (eventListener != null) {
            eventListener.onEvent(event);
        }
    }
}
