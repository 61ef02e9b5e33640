/*
 * Runnable that calls onDestroy on the SDK activity stub for an activity and then tells the
 * SdkManager that the activity is gone. Any exception is caught and logged, so if the stub's
 * onDestroy throws, both the log line and onActivityDestroyed are skipped.
 */
package com.belsanex.cn.ganga.core;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.constants.Messages;

final class DestroyTask implements Runnable {
    private SdkManager owner;

    private final Activity activity;

    DestroyTask(SdkManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            SdkManager.activityStub(this.owner, this.activity).onDestroy(this.activity);
            Log.w(this.owner.tag, IUtils.bytesToString(Messages.destroyLog));
            this.owner.onActivityDestroyed(this.activity);
        } catch (Exception e) {
            Log.w(this.owner.tag, IUtils.bytesToString(Messages.destroyLog) + " e=" + e);
        }
    }
}
