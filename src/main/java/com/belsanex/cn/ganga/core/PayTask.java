/*
 * Runnable counterpart of the charge task that sends a PayInfo to the charger's pay method instead
 * of charge. It logs before the call and logs again if pay throws, so no exception escapes run and
 * a failure leaves only the log line.
 */
package com.belsanex.cn.ganga.core;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.constants.Messages;

final class PayTask implements Runnable {
    private SdkManager owner;

    private final Context context;

    private final PayInfo info;

    PayTask(SdkManager owner, Context context, PayInfo info) {
        this.owner = owner;
        this.context = context;
        this.info = info;
    }

    @Override
    public final void run() {
        Log.w(this.owner.tag, IUtils.bytesToString(Messages.payLog));
        try {
            SdkManager.charger(this.owner, this.context).pay(this.context, this.info);
        } catch (Exception e) {
            Log.w(this.owner.tag, IUtils.bytesToString(Messages.payLog) + " e = " + e);
        }
    }
}
