/*
 * Login adapter that implements the user manager and also acts as its own login listener,
 * forwarding each outcome to the listener set through setUserListener. login checks that SDK init
 * has succeeded and then starts the SDK login with a LoginCallback. The SDK result and the server
 * check that follows come back here through onLoginSuccess or onLoginFailed. logout calls the SDK
 * and then reports onLogout straight away.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;
import android.util.Log;

import com.muzhiwan.sdk.login.MzwApiFactory;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class UserManager implements IUserManager, SFOnlineLoginListener {
	/**
	 * LoginCallback sends this command pair with the login request. Both fields are non-final
	 * statics, so changing either one affects every later login.
	 */
	public static int loginCommand = 57;
	public static int loginSubCommand = 64;
	private SFOnlineLoginListener listener;

	@Override
	public final void login(Activity activity, Object extra) {
		// If init has not succeeded, login logs it and fails.
		if (!ActivityStub.isInitialized()) {
			Log.e("muzhiwan", "init failed");
			onLoginFailed("loginFailed", extra);
		} else {
			MzwApiFactory.getInstance().doLogin(activity,
					new LoginCallback(this, activity, extra));
		}
	}

	@Override
	public final void logout(Activity activity, Object extra) {
		MzwApiFactory.getInstance().doLogout(activity);
		onLogout(extra);
	}

	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onLogout(Object extra) {
		// With no listener set, every outcome is dropped silently, so setUserListener must be
		// called before login or logout for results to reach the caller.
		if (this.listener != null)
			this.listener.onLogout(extra);
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object extra) {
		if (this.listener != null)
			this.listener.onLoginSuccess(user, extra);
	}

	@Override
	public final void onLoginFailed(String reason, Object extra) {
		if (this.listener != null)
			this.listener.onLoginFailed(reason, extra);
	}
}
