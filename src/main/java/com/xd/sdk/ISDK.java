/*
 * The lifecycle methods mirror the Activity callbacks of the same name and are meant to be
 * forwarded from the host, as MainActivity does for every SDK.
 */
package com.xd.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * What the game calls on any SDK: init, destroy, role data and the host activity's lifecycle.
 */
public interface ISDK {
    /**
     * MainActivity calls init once in onCreate, after the current activity is registered and
     * before onCreate is forwarded.
     */
    void init();

    void destroy();

    void uploadData(AnalysisData data);

    void attachBaseContext(Context context);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] params, int[] grantResults);

    void onConfigurationChanged(Configuration newConfig);

    void onSaveInstanceState(Bundle outState);

    void onBackPressed();
}
