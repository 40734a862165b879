package com.belsanex.cn.ganga.xiaomi.stub;

import android.os.Handler;
import android.os.Message;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * Passes login results to the user manager's listener on the handler's thread. For what 0, it
 * builds an SFOnlineUser from the static userId and sessionId, marks the session as logged in, and
 * reports success. For what 1, it reports failure and clears the login flag. userListener is
 * called without a null check, so it must be set beforehand.
 */
final class XiaomiLoginHandler extends Handler {
    private XiaomiUserManager userManager;

    XiaomiLoginHandler(XiaomiUserManager userManager) {
        this.userManager = userManager;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 登入成功！
                // The same userId is passed twice to createUser.
                SFOnlineUser user = ISFOnlineUserHoloder.createUser(XiaomiUserManager.activity, XiaomiUserManager.userId,
                        XiaomiUserManager.userId, XiaomiUserManager.sessionId);
                XiaomiUserManager.isLogin = true;

                userManager.userListener.onLoginSuccess(user, "LoginSuccess");
                break;
            case 1:// 登入失败或取消！
                userManager.userListener.onLoginFailed("failed", "LoginFailed");
                XiaomiUserManager.isLogin = false;
                break;
            default:
                break;
        }
    }
}
