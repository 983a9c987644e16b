// Stand-in for a channel SDK listener (com.mz.libcommon).
package com.mz.libcommon.listener;

public interface ILogoutListener {
    void onLogoutSuccess();

    void onLogoutFailed(String msg);
}
