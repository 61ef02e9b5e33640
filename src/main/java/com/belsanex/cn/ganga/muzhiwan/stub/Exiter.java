/*
 * Exit handler with no exit flow of its own: it only calls onNoExiterProvide on the listener, and
 * does nothing when the listener is null.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class Exiter implements IExiter {
	@Override
	public final void exit(Activity activity, SFOnlineExitListener listener) {
		if (listener != null)
			listener.onNoExiterProvide();
	}
}
