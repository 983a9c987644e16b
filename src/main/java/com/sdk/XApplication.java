/*
 * Application class that only runs MZApplication's own startup.
 */
package com.sdk;

import com.mz.libcommon.api.MZApplication;

public class XApplication extends MZApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
