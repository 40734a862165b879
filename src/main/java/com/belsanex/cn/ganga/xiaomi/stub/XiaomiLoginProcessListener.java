/*
 * Receives the SDK login result. For codes 0 and -106 it stores the account uid and session id in
 * XiaomiUserManager's static fields and posts message 0 to the manager's handler. Codes -102 and
 * -12 post message 1, and any other code is dropped. Posting through the handler moves the final
 * callback onto the looper of the thread that created XiaomiUserManager.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

final class XiaomiLoginProcessListener implements OnLoginProcessListener {
    private XiaomiUserManager userManager;

    XiaomiLoginProcessListener(XiaomiUserManager userManager) {
        this.userManager = userManager;
    }

    public final void finishLoginProcess(int code, MiAccountInfo user) {
        switch (code) {
            case 0:// 登入成功！
                // The uid is stored as its decimal string.
                XiaomiUserManager.userId = String.valueOf(user.getUid());
                XiaomiUserManager.sessionId = user.getSessionId();
                // The fields are set before the message is sent, so the handler reads the new
                // values.
                userManager.handler.sendEmptyMessage(0);
                Log.e("xiaomi", "登录成功");
                break;
            case -106:// 使用游戏账户登入
                XiaomiUserManager.userId = String.valueOf(user.getUid());
                XiaomiUserManager.sessionId = user.getSessionId();
                userManager.handler.sendEmptyMessage(0);
                Log.e("xiaomi", "使用游戏账户登录");
                break;
            case -102:// 登入失败！
                userManager.handler.sendEmptyMessage(1);
                Log.e("xiaomi", "登录失败");
                break;
            case -12:// 登入取消！
                userManager.handler.sendEmptyMessage(1);
                Log.e("xiaomi", "取消登录");
                break;
            default:
                break;
        }
    }
}
