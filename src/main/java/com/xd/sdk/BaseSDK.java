/*
 * Supplies the shared skeleton of an SDK adapter: init stamps a start time and hands off to
 * subInit, and destroy hands off to subDestroy. A subclass reports the outcome through initSucceed
 * or initFail, which log the elapsed time. The activity is never stored here; each call fetches
 * the current one from XAndroidManager. uploadData is left to subclasses, and the lifecycle
 * methods are empty, so an adapter overrides only the ones it needs.
 */
package com.xd.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.xd.android.XAndroidManager;
import com.xd.properties.PropertiesUtils;
import com.xd.result.ErrorMsg;

import java.util.Properties;

/**
 * The common part of every SDK adapter: its type, the activity it works on, init timing and log.
 * Lifecycle callbacks do nothing unless an adapter overrides them.
 */
public abstract class BaseSDK implements ISDK {
    private final SDKType type;
    protected long startTime;
    protected long endTime;

    public BaseSDK(SDKType type) {
        this.type = type;
    }

    protected abstract void subInit();

    protected abstract void subDestroy();

    public SDKType getType() {
        return type;
    }

    /**
     * Null until an activity is registered with XAndroidManager.
     */
    public Activity getActivity() {
        return XAndroidManager.getIns().getCurrActivity();
    }

    @Override
    public void init() {
        startTime = System.currentTimeMillis();
        subInit();
    }

    @Override
    public void destroy() {
        subDestroy();
    }

    /**
     * If init stamped t and success comes at t+250, the log reads "init succeed in 250 ms".
     */
    protected void initSucceed() {
        endTime = System.currentTimeMillis();
        log("init succeed in " + (endTime - startTime) + " ms");
    }

    protected void initFail(ErrorMsg errorMsg) {
        endTime = System.currentTimeMillis();
        log("init failed with code " + errorMsg.getCode() + " in " + (endTime - startTime) + " ms");
    }

    public void log(String msg) {
        // The tag is the SDKType name, "MENGZHONG" or "GROMORE", which the tests filter logs by.
        Log.d(type.name(), msg);
    }

    /**
     * The value under dataType's name in xdConfig.properties; null when it is absent.
     */
    public String getExtraValue(DataType dataType) {
        // Reads the asset again on every call, through the current activity.
        Properties pro = PropertiesUtils.loadProperties(getActivity(), "xdConfig.properties");
        return pro == null ? null : pro.getProperty(dataType.name());
    }

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] params, int[] grantResults) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
    }
}
