package com.belsanex.cn.ganga.muzhiwan.stub;

import android.util.Log;

import com.muzhiwan.sdk.login.MzwApiCallback;

final class InitCallback implements MzwApiCallback {
	@Override
	public final void onResult(int paramInt, Object paramObject) {
		// Only code 1 sets initialized; any other code leaves it unchanged.
		if (paramInt == 1) {
			Log.e("muzhiwan", "初始化成功");
			ActivityStub.initialized = true;
		} else {
			Log.e("muzhiwan", "初始化失败");
		}
	}
}
