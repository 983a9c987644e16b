// Stand-in for a channel SDK listener (com.mz.libcommon).
package com.mz.libcommon.listener;

public interface IInitListener {
    void onInitSuccess();

    void onInitFailed(String msg);
}
