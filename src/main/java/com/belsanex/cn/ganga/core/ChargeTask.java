/*
 * Runnable that sends a PayInfo to the charge method of the charger that SdkManager returns for
 * this context, so the call can be handed to another thread or handler. It logs before the call
 * and logs again if the charger throws, so no exception escapes run.
 */
package com.belsanex.cn.ganga.core;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.constants.Messages;

final class ChargeTask implements Runnable {
    private SdkManager owner;

    private final Context context;

    private final PayInfo info;

    ChargeTask(SdkManager owner, Context context, PayInfo info) {
        this.owner = owner;
        this.context = context;
        this.info = info;
    }

    @Override
    public final void run() {
        Log.w(this.owner.tag, IUtils.bytesToString(Messages.chargeLog));
        try {
            SdkManager.charger(this.owner, this.context).charge(this.context, this.info);
        } catch (Exception e) {
            Log.w(this.owner.tag, IUtils.bytesToString(Messages.chargeLog) + " e = " + e);
        }
    }
}
