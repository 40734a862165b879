/*
 * Starts the SDK login and passes on its outcome. login saves the activity and calls miLogin with
 * a XiaomiLoginProcessListener, which fills userId and sessionId and posts to this object's
 * XiaomiLoginHandler; the handler then sets isLogin and calls userListener. logout does not
 * contact the SDK and only forwards to the listener. Login state is static, so XiaomiExiter and
 * every instance share it.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import android.app.Activity;
import android.os.Handler;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public final class XiaomiUserManager implements IUserManager, SFOnlineLoginListener {
    SFOnlineLoginListener userListener;
    static Activity activity;
    public static String userId = "";
    static String sessionId = "";
    static boolean isLogin = false;
    /**
     * Uses the no-argument Handler constructor, so the handler is bound to the looper of the
     * thread that builds this object, and that thread must have one.
     */
    Handler handler = new XiaomiLoginHandler(this);

    public final void login(Activity thisActivity, Object userData) {
        XiaomiUserManager.activity = thisActivity;
        MiCommplatform.getInstance().miLogin(thisActivity, new XiaomiLoginProcessListener(this));
    }

    public final void logout(Activity thisActivity, Object userData) {
        onLogout(userData);
    }

    /**
     * Must be called before a login completes, because XiaomiLoginHandler calls userListener
     * directly.
     */
    public final void setUserListener(Activity act, SFOnlineLoginListener listener) {
        userListener = listener;
    }

    public final void onLogout(Object userData) {
        if (userListener != null) {
            userListener.onLogout(userData);
        }
    }

    public final void onLoginSuccess(SFOnlineUser loginuser, Object userData) {
        if (userListener != null) {
            userListener.onLoginSuccess(loginuser, userData);
        }
    }

    public final void onLoginFailed(String msg, Object userData) {
        if (userListener != null) {
            userListener.onLoginFailed(msg, userData);
        }
    }
}
