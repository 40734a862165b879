/*
 * Implements IAdapterFactory by supplying one Xiaomi implementation for each role: charger,
 * activity stub, exiter, user manager and extend. Each getter builds its object on the first call
 * and returns the same instance after that. As a result, state such as the charger's pending
 * PayInfo or the user manager's listener lives in a single object per factory. The getters are not
 * synchronized.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
    private XiaomiCharger chargerImpl;
    private XiaomiActivityStub activityStubImpl;
    private XiaomiExiter exiterImpl;
    private XiaomiUserManager userManagerImpl;
    private XiaomiExtend extend;

    public ICharger charger() {
        if (chargerImpl == null) {
            chargerImpl = new XiaomiCharger();
        }
        return chargerImpl;
    }

    public IActivityStub activityStub() {
        if (activityStubImpl == null) {
            activityStubImpl = new XiaomiActivityStub();
        }
        return activityStubImpl;
    }

    public IExiter exiter() {
        if (exiterImpl == null) {
            exiterImpl = new XiaomiExiter();
        }
        return exiterImpl;
    }

    public IUserManager userManager() {
        if (userManagerImpl == null) {
            userManagerImpl = new XiaomiUserManager();
        }
        return userManagerImpl;
    }

    public IExtend extend() {
        if (extend == null) {
            extend = new XiaomiExtend();
        }
        return extend;
    }

}
