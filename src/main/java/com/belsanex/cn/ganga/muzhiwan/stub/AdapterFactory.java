/*
 * Factory that supplies this package's implementations of the base adapter interfaces for
 * charging, lifecycle, exit, user management and extension calls. Each accessor creates its object
 * on the first call and keeps it in a field, so every later call on the same factory returns that
 * same instance.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	private ActivityStub activityStubImpl;
	private MuzhiwanCharger chargerImpl;
	private Exiter exiterImpl;
	private UserManager userManagerImpl;
	private Extend extend;

	/**
	 * Sharing one charger matters: MuzhiwanCharger keeps the current PayInfo in a field, and
	 * afterSuccess, sendPayment and PayCallback all read that field.
	 */
	@Override
	public ICharger charger() {
		if (this.chargerImpl == null) {
			this.chargerImpl = new MuzhiwanCharger();
		}

		return this.chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if (this.activityStubImpl == null) {
			this.activityStubImpl = new ActivityStub();
		}

		return this.activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if (this.exiterImpl == null) {
			this.exiterImpl = new Exiter();
		}

		return this.exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if (this.userManagerImpl == null) {
			this.userManagerImpl = new UserManager();
		}

		return this.userManagerImpl;
	}

	@Override
	public IExtend extend() {
		if (this.extend == null) {
			this.extend = new Extend();
		}

		return this.extend;
	}
}
