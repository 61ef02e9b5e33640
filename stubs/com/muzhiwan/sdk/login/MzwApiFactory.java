/*
 * Stand-in for the channel SDK, a sign-in and billing service that is not rebuilt here: it answers
 * each call at once and plainly, and takes no money.
 */
package com.muzhiwan.sdk.login;

import android.app.Activity;

import com.muzhiwan.sdk.pay.domain.Order;

public final class MzwApiFactory {
    private static final MzwApiFactory instance = new MzwApiFactory();

    /**
     * The signed-in channel user; while it is null, doLogin answers 0.
     */
    public static String userId;

    /**
     * What doPay answers: 0, unpaid, unless a test's own call sets it.
     */
    public static int payCode = 0;

    public static MzwApiFactory getInstance() {
        return instance;
    }

    public void init(Activity activity, int mode, MzwApiCallback callback) {
        callback.onResult(1, null);
    }

    public void destroy(Activity activity) {
    }

    public void doLogin(Activity activity, MzwApiCallback callback) {
        callback.onResult(userId != null ? 1 : 0, userId);
    }

    public void doLogout(Activity activity) {
    }

    public void doPay(Activity activity, Order order, MzwApiCallback callback) {
        callback.onResult(payCode, order);
    }
}
