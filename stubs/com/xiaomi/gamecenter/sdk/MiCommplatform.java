/*
 * Stand-in for the game platform's login and payment SDK, which no registry here serves. It shows
 * no dialog and reaches no server: it keeps what the adapter hands it and answers each listener at
 * once. Login answers with the code and account set by setLoginResult (cancelled, -12, until then);
 * pay takes no money and answers UNPAID unless setPayCode was called; exit answers EXIT_CONFIRMED.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    /** A pay failure that is no cancel: nothing was paid. */
    public static final int UNPAID = -18003;
    /** The player confirmed leaving the game. */
    public static final int EXIT_CONFIRMED = 10001;
    private static MiCommplatform instance;
    private MiAppInfo appInfo;
    private MiBuyInfo lastBuyInfo;
    private int loginCode = -12;
    private MiAccountInfo account;
    private int payCode = UNPAID;

    public static void Init(Activity activity, MiAppInfo appInfo) {
        getInstance().appInfo = appInfo;
    }

    public static MiCommplatform getInstance() {
        if (instance == null) {
            instance = new MiCommplatform();
        }
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, account);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(EXIT_CONFIRMED);
    }

    public void setLoginResult(int code, MiAccountInfo account) {
        loginCode = code;
        this.account = account;
    }

    public void setPayCode(int code) {
        payCode = code;
    }

    public MiAppInfo getAppInfo() {
        return appInfo;
    }

    public MiBuyInfo getLastBuyInfo() {
        return lastBuyInfo;
    }
}
