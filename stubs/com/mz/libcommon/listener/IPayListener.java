// Stand-in for a channel SDK listener (com.mz.libcommon).
package com.mz.libcommon.listener;

public interface IPayListener {
    void onSuccess(String msg, String orderNo);

    void onFailed(String msg, String orderNo);

    void onCancel(String msg);
}
