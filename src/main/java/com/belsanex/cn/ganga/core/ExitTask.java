/*
 * Runnable that passes an activity and the caller's exit listener to the SdkManager's exiter,
 * which decides which listener callback fires. The log line is written only after exit returns
 * normally. An exception is logged in its place and does not escape run.
 */
package com.belsanex.cn.ganga.core;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.constants.Messages;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

final class ExitTask implements Runnable {
    private SdkManager owner;

    private final Activity activity;

    private final SFOnlineExitListener listener;

    ExitTask(SdkManager owner, Activity activity, SFOnlineExitListener listener) {
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            SdkManager.exiter(this.owner, this.activity).exit(this.activity, this.listener);
            Log.w(this.owner.tag, IUtils.bytesToString(Messages.exitLog));
        } catch (Exception e) {
            Log.w(this.owner.tag, IUtils.bytesToString(Messages.exitLog) + " e=" + e);
        }
    }
}
