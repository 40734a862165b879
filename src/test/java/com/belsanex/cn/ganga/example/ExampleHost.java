/*
 * Runs the adapter end to end in one order and prints each answer: helper init, onCreate,
 * listener, login, role data, pay, exit and logout. The platform SDK object is one shared static
 * instance, so the login result is set on it before login, and the main looper is idled because
 * login answers arrive there.
 */
package com.belsanex.cn.ganga.example;

import android.app.Activity;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.util.SdkHelper;
import com.belsanex.cn.ganga.xiaomi.stub.AdapterFactory;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the part of the game SDK that loads the adapter, on a Robolectric activity, and prints
 * what comes back. It asserts nothing: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Done before the factory is built, as in AdapterTest's setUp, so the helper holds the
        // application context and main handler.
        SdkHelper.init(activity);
        AdapterFactory adapter = new AdapterFactory();

        adapter.activityStub().onCreate(activity);
        MiAppInfo appInfo = MiCommplatform.getInstance().getAppInfo();
        System.out.println("SDK initialised: appId=" + appInfo.getAppId() + " appKey=" + appInfo.getAppKey()
                + " orientation=" + appInfo.getOrientation());

        // Set before login, so the login answer has a listener to reach.
        adapter.userManager().setUserListener(activity, new SFOnlineLoginListener() {
            public void onLogout(Object userData) {
                System.out.println("onLogout " + userData);
            }

            public void onLoginSuccess(SFOnlineUser user, Object userData) {
                System.out.println("onLoginSuccess id=" + user.id + " session=" + user.token);
            }

            public void onLoginFailed(String msg, Object userData) {
                System.out.println("onLoginFailed " + msg);
            }
        });
        // Code 0 with an account makes the coming login succeed; the user's token is this session
        // id.
        MiCommplatform.getInstance().setLoginResult(0, new MiAccountInfo(20261212L, "session-example"));
        adapter.userManager().login(activity, null);
        // The login answer is posted to the main looper and printed only once the looper is idled.
        ShadowLooper.idleMainLooper();

        // Kept for the purchase: its role id and zone name go into the buy request's extra info.
        adapter.extend().setRoleData(activity, "role-1", "Hero", "12", "s1", "Zone One");
        PayInfo payInfo = new PayInfo();
        // 600 fen times 1 is 6 yuan, the whole-yuan amount the SDK is asked for; with no pay code
        // set the SDK answers UNPAID, so onFailed prints failed.
        payInfo.unitPrice = 600;
        payInfo.defaultCount = 1;
        payInfo.payCallback = new SFOnlinePayListener() {
            public void onSuccess(String msg) {
                System.out.println("pay onSuccess " + msg);
            }

            public void onFailed(String msg) {
                System.out.println("pay onFailed " + msg);
            }
        };
        adapter.charger().pay(activity, payInfo);

        adapter.exiter().exit(activity, new SFOnlineExitListener() {
            public void onSDKExit(boolean exit) {
                System.out.println("onSDKExit " + exit);
            }

            public void onNoExiterProvide() {
                System.out.println("onNoExiterProvide");
            }
        });
        adapter.userManager().logout(activity, "logout-example");
    }
}
