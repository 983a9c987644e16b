// Stand-in for the channel SDK's Application (com.mz.libcommon): readies SpUtils.
package com.mz.libcommon.api;

import android.app.Application;

import com.mz.libcommon.tools.SpUtils;

public class MZApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SpUtils.init(this);
    }
}
