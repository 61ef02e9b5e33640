/*
 * Charger that turns a pay or charge request into an SDK payment. Both pay and charge store the
 * context and PayInfo, set isCharge, and pass this object as the DoAfter to the base createOrder.
 * The afterSuccess and afterFailed callbacks implemented here handle the order outcome. On success
 * sendPayment builds an SDK Order and starts the payment, and PayCallback reports the result. The
 * PayInfo lives in a single field, so a new request made before an earlier one finishes replaces
 * what later callbacks read.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.muzhiwan.sdk.login.MzwApiFactory;
import com.muzhiwan.sdk.pay.domain.Order;
import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFOrder;

public final class MuzhiwanCharger extends Charger implements DoAfter {
	/**
	 * sendPayment casts this to Activity for doPay, so the context given to pay or charge must be
	 * an Activity.
	 */
	private Context context;

	PayInfo payInfo;

	@Override
	public final void pay(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void afterFailed(String message, Exception exception) {
		// A failure reaches the caller only when the PayInfo has a payCallback set.
		if (this.payInfo.payCallback != null)
			this.payInfo.payCallback.onFailed(message);
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		if (this.payInfo.isCharge)
			sendPayment(order);
		else
			sendPayment(order);
	}

	private void sendPayment(SFOrder sfOrder) {
		Order order = new Order();
		order.setProductname(this.payInfo.itemName);
		// This is integer arithmetic: defaultCount 3 and unitPrice 250 give 750 / 100 = 7, and the
		// remainder is dropped.
		int price = this.payInfo.defaultCount * this.payInfo.unitPrice / 100;
		Log.e("muzhiwan", "money="+price);
		Log.e("muzhiwan", "payInfo.defaultCount="+this.payInfo.defaultCount);
		order.setMoney(price);
		// The order id from the order that the base class created is carried as extern, which
		// links the SDK payment to that order.
		order.setExtern(sfOrder.orderId);
		MzwApiFactory
				.getInstance()
				.doPay((Activity) this.context, order, new PayCallback(this));
	}
}
