package com.belsanex.cn.ganga.base;

/**
 * What the game SDK asks a channel adapter for.
 */
public interface IAdapterFactory {
    /**
     * AdapterTest expects each of these to return the same object on every call.
     */
    ICharger charger();

    IActivityStub activityStub();

    IExiter exiter();

    IUserManager userManager();

    IExtend extend();
}
