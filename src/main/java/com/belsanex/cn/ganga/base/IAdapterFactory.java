package com.belsanex.cn.ganga.base;

/**
 * A channel's adapters, which SdkManager hands each call on to.
 */
public interface IAdapterFactory {
    ICharger charger();

    IActivityStub activityStub();

    IExiter exiter();

    IUserManager userManager();

    IExtend extend();
}
