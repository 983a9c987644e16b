// Stand-in for a channel SDK listener (com.mz.libcommon).
package com.mz.libcommon.listener;

public interface IExitListener {
    void onSuccess();

    void onFailed(String msg);
}
