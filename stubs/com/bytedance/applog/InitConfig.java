// Stand-in for the analytics SDK's settings (com.bytedance.applog): keeps what the app sets.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    private ILogger logger;
    private boolean logEnable;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setMacEnable(boolean enable) {
    }

    public void setAndroidIdEnabled(boolean enable) {
    }

    public void setEnablePlay(boolean enable) {
    }

    void log(String msg) {
        if (logEnable && logger != null) {
            logger.log(msg, null);
        }
    }
}
