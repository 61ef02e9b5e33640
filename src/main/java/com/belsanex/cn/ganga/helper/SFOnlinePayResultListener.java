/*
 * Receives a pay or charge outcome as a message, through PayInfo.payCallback.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onSuccess(String message);

    void onFailed(String message);
}
