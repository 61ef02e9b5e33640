/*
 * The listener of SdkManager.exit; the tests expect onNoExiterProvide once the exit task runs.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
    void onNoExiterProvide();
}
