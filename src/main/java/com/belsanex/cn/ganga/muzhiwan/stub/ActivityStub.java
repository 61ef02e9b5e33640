package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;
import android.content.Intent;

import com.muzhiwan.sdk.login.MzwApiFactory;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.muzhiwan.config.MzwSettings;

/**
 * Only onCreate and onDestroy reach MzwApiFactory; every other lifecycle hook does nothing.
 */
public final class ActivityStub implements IActivityStub {
	/**
	 * Set true only by InitCallback on success. Nothing here resets it, not even onDestroy.
	 */
	static boolean initialized = false;

	@Override
	public final void applicationInit(Activity paramActivity) {
	}

	@Override
	public final void applicationDestroy(Activity paramActivity) {
	}

	@Override
	public final void onStop(Activity paramActivity) {
	}

	@Override
	public final void onRestart(Activity paramActivity) {
	}

	@Override
	public final void onCreate(Activity paramActivity) {
		// Mode 0 passes 1 to init; any other mode passes 0.
		boolean b = (MzwSettings.getInstance().mode == 0);
		MzwApiFactory.getInstance().init(paramActivity, b ? 1 : 0, new InitCallback());
	}

	@Override
	public final void onDestroy(Activity paramActivity) {
		MzwApiFactory.getInstance().destroy(paramActivity);
	}

	@Override
	public final void onNewIntent(Intent paramIntent) {
	}

	@Override
	public final void onActivityResult(Activity paramActivity, int paramInt1, int paramInt2,
			Intent paramIntent) {
	}

	@Override
	public final void onResume(Activity paramActivity) {
	}

	@Override
	public final void onPause(Activity paramActivity) {
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
