package com.zalrarel.vivoly;

import android.app.Activity;
import android.os.Bundle;

import com.zalrarel.jsni.Jsni;

/**
 * The game's activity: its content is the ad containers that the channel adds.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jsni.jsni.platformAD.onActivityCreate(this);
    }

    @Override
    public void onBackPressed() {
        // The channel decides whether back exits.
        Jsni.jsni.platformAD.onKeyBack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Jsni.jsni.onRequestPermissionsResult(permissions, grantResults);
    }
}
