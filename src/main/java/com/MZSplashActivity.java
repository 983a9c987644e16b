/*
 * Second launch screen. When the base splash stops, it reads xdConfig.properties and opens
 * WebViewActivity if the type is h5, otherwise MainActivity, then finishes. An instance that is
 * not the root of its task finishes in onCreate.
 */
package com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.mz.libcommon.SdkSplashActivity;
import com.sdk.demo.MainActivity;
import com.sdk.demo.WebViewActivity;
import com.xd.android.XAndroidManager;
import com.xd.android.XAndroidUtils;

import java.util.Properties;

public class MZSplashActivity extends SdkSplashActivity {
    private Handler mHandler = new Handler();
    private boolean isH5 = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("SplashActivity","onCreate!");
        // Set before super.onCreate, so the shared manager already points at this activity while
        // the base class sets up.
        XAndroidManager.getIns().setCurrActivity(this);
        super.onCreate(savedInstanceState);
        if (!this.isTaskRoot()) {
            finish();
        }
    }

    @Override
    public void onSplashStop() {
        Log.e("SplashActivity","onSplashStop!");
        goOn();
    }

    /**
     * isH5 becomes true only if the file loads and its type is exactly "h5", which is
     * case-sensitive. A null file leaves it false. A missing key makes equals throw, and the catch
     * swallows that, so the default route is MainActivity.
     */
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

        this.doTurntoMainActivity();
    }

    /**
     * startActivity comes before finish(), so the splash is removed once the next screen is
     * launched and Back from that screen does not return here.
     */
    private void doTurntoMainActivity() {
        Intent it = new Intent();
        if (isH5) {
            Log.e("SplashActivity","go WebViewActivity!");
            it.setClass(getApplicationContext(), WebViewActivity.class);
        } else {
            Log.e("SplashActivity","go MainActivity!");
            it.setClass(getApplicationContext(), MainActivity.class);
        }

        startActivity(it);
        finish();
    }
}
