/*
 * Lifecycle hook in which only creation and destruction do anything: onCreate starts the
 * MzwApiFactory SDK and onDestroy shuts it down. Every other callback is empty. The static
 * initialized flag starts false and is set only by InitCallback when init reports success.
 * UserManager reads the flag before starting a login, so onCreate must run and init must succeed
 * before any login can go ahead.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;
import android.content.Intent;

import com.muzhiwan.sdk.login.MzwApiFactory;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.muzhiwan.config.MzwSettings;

public final class ActivityStub implements IActivityStub {
	static boolean initialized = false;

	@Override
	public final void applicationInit(Activity activity) {
	}

	@Override
	public final void applicationDestroy(Activity activity) {
	}

	@Override
	public final void onStop(Activity activity) {
	}

	@Override
	public final void onRestart(Activity activity) {
	}

	@Override
	public final void onCreate(Activity activity) {
		// The settings mode is inverted for init: a mode of 0 is passed as 1, and any other mode,
		// for example 2, is passed as 0.
		MzwApiFactory.getInstance().init(activity, MzwSettings.getInstance().mode == 0 ? 1 : 0,
				new InitCallback());
	}

	@Override
	public final void onDestroy(Activity activity) {
		MzwApiFactory.getInstance().destroy(activity);
	}

	@Override
	public final void onNewIntent(Intent intent) {
	}

	@Override
	public final void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent intent) {
	}

	@Override
	public final void onResume(Activity activity) {
	}

	@Override
	public final void onPause(Activity activity) {
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
