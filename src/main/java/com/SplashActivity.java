/*
 * First launch screen, built on the privacy splash base. When that base calls TurntoMainActivity,
 * it reads xdConfig.properties into isH5, waits 300 ms on the Handler created with the activity,
 * then opens MZSplashActivity and finishes. A non-root instance finishes in onCreate.
 */
package com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.sdk.xd_privacy.XdPrivacySplashActivity;
import com.xd.android.XAndroidManager;
import com.xd.android.XAndroidUtils;

import java.util.Properties;

public class SplashActivity extends XdPrivacySplashActivity {
    private Handler mHandler = new Handler();
    private boolean isH5 = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("SplashActivity","onCreate!");
        // Registered before super.onCreate, so the manager refers to this activity during the base
        // class's setup.
        XAndroidManager.getIns().setCurrActivity(this);
        super.onCreate(savedInstanceState);
        if (!this.isTaskRoot()) {
            finish();
        }
    }

    @Override
    public void TurntoMainActivity() {
        Log.e("SplashActivity","TurntoMainActivity!");
        goOn();
    }
    private void goOn() {

        try {
            Properties pro = XAndroidUtils.loadProperties(this, "xdConfig.properties");
            if (pro != null) {
                String type = pro.getProperty("type");
                if (type.equals("h5")) {
                    Log.e("SplashActivity","goon! isH5 true!");
                    isH5 = true;
                }
            }
        } catch (Exception e) {

        }

        // The hand-off runs 300 ms later on the activity's Handler rather than at once.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                doTurntoMZSplashActivity();
            }

        }, 300);
    }

    /**
     * Nothing is put in the Intent; MZSplashActivity reads the same config file itself to choose
     * its target.
     */
    private void doTurntoMZSplashActivity() {
        Intent it = new Intent();
        it.setClass(getApplicationContext(), MZSplashActivity.class);

        startActivity(it);
        finish();
    }
}
