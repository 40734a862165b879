/*
 * Drives the adapter factory against the platform SDK instance and records every listener call as
 * a line in Calls, so each test compares one list. setUp rebuilds the activity and adapter and
 * also resets static state, since the user manager's login flag and the SDK's login and pay
 * results would otherwise carry over from earlier tests. Tests cover config-driven SDK init, login
 * codes answered on the main looper, logout, the amount and role data of a pay, pay codes, the
 * offline path and exit before and after login.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.NetworkInfo;
import android.os.Looper;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.util.SdkHelper;
import com.belsanex.cn.ganga.util.SdkHelperTest;
import com.belsanex.cn.ganga.xiaomi.config.XiaomiConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private Activity activity;
    private AdapterFactory adapter;
    private MiCommplatform sdk;
    private final Calls calls = new Calls();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkHelper.init(activity);
        adapter = new AdapterFactory();
        adapter.activityStub().onCreate(activity);
        // Login answers go to calls, the same object later used as pay and exit listener.
        adapter.userManager().setUserListener(activity, calls);
        // Static, so a login in an earlier test would let exit go through the SDK.
        XiaomiUserManager.isLogin = false;
        sdk = MiCommplatform.getInstance();
        // The SDK object is one static instance; these put back its defaults, -12 with no account
        // and UNPAID.
        sdk.setLoginResult(-12, null);
        sdk.setPayCode(MiCommplatform.UNPAID);
    }

    @Test
    public void factoryHandsOutEachPartOnce() {
        assertTrue(adapter.charger() instanceof XiaomiCharger);
        // Repeated calls return the same object, so state kept in a part lasts between calls.
        assertSame(adapter.charger(), adapter.charger());
        assertSame(adapter.activityStub(), adapter.activityStub());
        assertSame(adapter.exiter(), adapter.exiter());
        assertSame(adapter.userManager(), adapter.userManager());
        assertSame(adapter.extend(), adapter.extend());
    }

    @Test
    public void onCreateInitialisesSdkWithConfig() {
        MiAppInfo info = sdk.getAppInfo();
        assertEquals("YOUR_APP_ID", info.getAppId());
        assertEquals("YOUR_APP_KEY", info.getAppKey());
        // Config defaults; orientation 0 maps to horizontal, 1 to vertical.
        assertEquals(ScreenOrientation.horizontal, info.getOrientation());
        XiaomiConfig.getInstance().orientation = 1;
        try {
            adapter.activityStub().onCreate(activity);
            assertEquals(ScreenOrientation.vertical, sdk.getAppInfo().getOrientation());
        } finally {
            // The config is a singleton; restoring 0 keeps other tests horizontal.
            XiaomiConfig.getInstance().orientation = 0;
        }
    }

    @Test
    public void loginReportsOnMainLooper() {
        sdk.setLoginResult(0, new MiAccountInfo(42L, "s42"));
        adapter.userManager().login(activity, null);
        // Nothing arrives before idling, because the login answer is posted to the main looper.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        sdk.setLoginResult(-106, new MiAccountInfo(43L, "s43"));
        login();
        sdk.setLoginResult(-102, null);
        login();
        sdk.setLoginResult(-12, null);
        login();
        sdk.setLoginResult(-1, null);
        login();
        // Five logins, four lines: codes 0 and -106 with an account succeed, with id and name both
        // the uid and the token the session id; of -102, -12 and -1 only two add loginFailed
        // failed.
        assertEquals(Arrays.asList("loginSuccess 42 42 s42", "loginSuccess 43 43 s43", "loginFailed failed",
                "loginFailed failed"), calls);
    }

    @Test
    public void logoutTellsListener() {
        adapter.userManager().logout(activity, "data");
        assertEquals(Arrays.asList("logout data"), calls);
    }

    @Test
    public void payAsksSdkForWholeYuanWithRoleData() {
        adapter.extend().setRoleData(activity, "r1", "Hero", "12", "s1", "Zone");
        adapter.charger().pay(activity, payInfo(150, 3));
        MiBuyInfo buy = sdk.getLastBuyInfo();
        // 150 fen times 3 is 450 fen, 4.50 yuan, which is expected as 4 whole yuan.
        assertEquals(4, buy.getAmount());
        assertNotNull(buy.getCpOrderId());
        assertTrue(buy.getCpOrderId().length() > 0);
        assertEquals("r1", buy.getExtraInfo().getString("roleId"));
        // The zone name, not the server id s1, is sent as serverName.
        assertEquals("Zone", buy.getExtraInfo().getString("serverName"));
        // Pay code UNPAID reports failed.
        assertEquals(Arrays.asList("payFailed failed"), calls);
    }

    @Test
    public void chargeReportsEachPayCode() {
        for (int code : new int[] {0, -12, -18004}) {
            sdk.setPayCode(code);
            adapter.charger().charge(activity, payInfo(100, 1));
        }
        // 0 is success; -12 and -18004 both report cancel, unlike UNPAID's failed.
        assertEquals(Arrays.asList("paySuccess success", "payFailed cancel", "payFailed cancel"), calls);
    }

    @Test
    public void offlinePayFailsWithoutAskingSdk() {
        adapter.charger().pay(activity, payInfo(100, 1));
        MiBuyInfo before = sdk.getLastBuyInfo();
        // Drops the first pay's failed line, which only served to set a last buy info.
        calls.clear();
        SdkHelperTest.setNetworks(NetworkInfo.State.DISCONNECTED);
        adapter.charger().pay(activity, payInfo(100, 1));
        // The same buy info object means the SDK was not called while offline.
        assertSame(before, sdk.getLastBuyInfo());
        // The message is the one Charger.createOrder gives when there is no network.
        assertEquals(Arrays.asList("payFailed network is not connected"), calls);
    }

    @Test
    public void exitUsesSdkOnlyAfterLogin() {
        adapter.exiter().exit(activity, calls);
        // Not logged in, so no SDK exit; the game is told to show its own.
        assertEquals(Arrays.asList("noExiter"), calls);
        sdk.setLoginResult(0, new MiAccountInfo(1L, "s"));
        login();
        calls.clear();
        adapter.exiter().exit(activity, calls);
        new XiaomiExitListener(calls).onExit(-1);
        // After login, the adapter's exit and a direct onExit(-1) together leave only this line.
        assertEquals(Arrays.asList("sdkExit true"), calls);
    }

    private void login() {
        adapter.userManager().login(activity, null);
        // Idles so each login's answer lands before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PayInfo payInfo(int unitPrice, int count) {
        PayInfo payInfo = new PayInfo();
        payInfo.unitPrice = unitPrice;
        payInfo.defaultCount = count;
        // The same recorder gets the pay answer; isCharge stays false.
        payInfo.payCallback = calls;
        return payInfo;
    }

    /** Records each callback as one line. */
    private static final class Calls extends ArrayList<String>
            implements SFOnlineLoginListener, SFOnlinePayListener, SFOnlineExitListener {
        public void onLogout(Object userData) {
            add("logout " + userData);
        }

        public void onLoginSuccess(SFOnlineUser user, Object userData) {
            add("loginSuccess " + user.id + " " + user.name + " " + user.token);
        }

        public void onLoginFailed(String msg, Object userData) {
            add("loginFailed " + msg);
        }

        public void onSuccess(String msg) {
            add("paySuccess " + msg);
        }

        public void onFailed(String msg) {
            add("payFailed " + msg);
        }

        public void onSDKExit(boolean exit) {
            add("sdkExit " + exit);
        }

        public void onNoExiterProvide() {
            add("noExiter");
        }
    }
}
