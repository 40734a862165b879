/*
 * Logs the player in and out; results go to the listener given to setUserListener, and onLogout
 * gets userData back.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserManager {
    void login(Activity thisActivity, Object userData);

    void logout(Activity thisActivity, Object userData);

    void setUserListener(Activity act, SFOnlineLoginListener listener);
}
