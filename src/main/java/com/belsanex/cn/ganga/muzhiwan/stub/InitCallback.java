/*
 * Receives the SDK init result: code 1 sets ActivityStub.initialized so that logins can go ahead,
 * and any other code only logs a failure message.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.util.Log;

import com.muzhiwan.sdk.login.MzwApiCallback;

final class InitCallback implements MzwApiCallback {
	@Override
	public final void onResult(int code, Object result) {
		if (code == 1) {
			Log.e("muzhiwan", "初始化成功");
			ActivityStub.initialized = true;
		} else {
			Log.e("muzhiwan", "初始化失败");
		}
	}
}
