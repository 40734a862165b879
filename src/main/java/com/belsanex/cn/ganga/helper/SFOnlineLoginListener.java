/*
 * Gets login and logout results; onLogout gets back the userData that logout was given.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
    void onLogout(Object userData);

    void onLoginSuccess(SFOnlineUser loginuser, Object userData);

    void onLoginFailed(String msg, Object userData);
}
