/*
 * Maps the SDK pay result code to the payCallback of the PayInfo held by the charger that started
 * the payment. Only code 1 reports success, while codes 3, 4, 5 and every other code report
 * failure with different messages. The charger's payInfo is read only when the result arrives, so
 * the callback sees the charger's latest request.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.util.Log;

import com.muzhiwan.sdk.login.MzwApiCallback;

final class PayCallback implements MzwApiCallback {
	private MuzhiwanCharger charger;

	PayCallback(MuzhiwanCharger charger) {
		this.charger = charger;
	}

	@Override
	public final void onResult(int code, Object result) {
		if (code == 1) {
			Log.e("muzhiwan", "支付成功");
			Log.e("muzhiwan", "CallbackCode.SUCCESS=1");
			this.charger.payInfo.payCallback.onSuccess("支付成功");
		} else if (code == 3) {
			Log.e("muzhiwan", "CallbackCode.PROCESSING=3");
			this.charger.payInfo.payCallback.onFailed("支付进行中");
		} else if (code == 4) {
			Log.e("muzhiwan", "CallbackCode.CANCEL=4");
			this.charger.payInfo.payCallback.onFailed("支付取消");
		} else if (code == 5) {
			Log.e("muzhiwan", "CallbackCode.FINISH=5");
			this.charger.payInfo.payCallback.onFailed("支付完成");
		} else {
			this.charger.payInfo.payCallback.onFailed("支付失败");
		}
	}
}
