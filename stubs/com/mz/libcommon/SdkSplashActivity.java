// Stand-in for the channel SDK's splash screen (com.mz.libcommon): shows nothing and stops at once.
package com.mz.libcommon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class SdkSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(this::onSplashStop);
    }

    public abstract void onSplashStop();
}
