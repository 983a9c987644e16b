// Stand-in for the analytics SDK's logger hook (com.bytedance.applog).
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
