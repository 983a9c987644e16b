/*
 * A process-wide singleton holding the one activity reference that BaseSDK.getActivity reads.
 */
package com.xd.android;

import android.app.Activity;

/**
 * Holds the activity in front, which every SDK works on.
 */
public class XAndroidManager {
    private static final XAndroidManager ins = new XAndroidManager();
    /**
     * Null until setCurrActivity is called; MainActivity sets it in onCreate before SDK init.
     */
    private Activity currActivity;

    public static XAndroidManager getIns() {
        return ins;
    }

    public Activity getCurrActivity() {
        return currActivity;
    }

    public void setCurrActivity(Activity activity) {
        this.currActivity = activity;
    }
}
