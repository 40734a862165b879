/*
 * Checks the helper under Robolectric: the context and handler it keeps, manifest meta-data
 * lookups and their fallback, storage space and folder choice, network state, the app signature
 * and the user id. Shadows of the package manager, connectivity manager, environment and StatFs
 * set up each case, and setNetworks is shared with AdapterTest.
 */
package com.belsanex.cn.ganga.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class SdkHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts from init with a fresh activity.
        SdkHelper.init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** Sets mobile and Wi-Fi to one state; WiMAX stays unreported. */
    public static void setNetworks(NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Each type gets an available network with subtype 0 and the given state.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state));
        }
    }

    @Test
    public void initKeepsApplicationContextAndMainHandler() {
        // init was handed an activity, yet the helper keeps the application context.
        assertSame(app, SdkHelper.getAppContext());
        assertSame(Looper.getMainLooper(), SdkHelper.getMainHandler().getLooper());
    }

    @Test
    public void metaDataFallsBackWhenAbsent() {
        // With no meta-data the three ids fall back to NORTHWIND and the int to 0.
        assertEquals("NORTHWIND", SdkHelper.getAppId(app));
        assertEquals("NORTHWIND", SdkHelper.getChannelId(app));
        assertEquals("NORTHWIND", SdkHelper.getCustomerId(app));
        assertEquals(0, SdkHelper.getMetaDataInt(app, "com.belsanex.number"));
        Bundle metaData = new Bundle();
        metaData.putString("com.belsanex.appid", "app-1");
        metaData.putString("com.belsanex.channelid", "channel-1");
        metaData.putString("com.belsanex.customer", "customer-1");
        metaData.putInt("com.belsanex.number", 7);
        // Edits the package manager's own copy, so the next lookup sees the bundle; the values
        // change at once, so the helper reads them on each call rather than keeping the first
        // answer.
        packageInfo().applicationInfo.metaData = metaData;
        assertEquals("app-1", SdkHelper.getAppId(app));
        assertEquals("channel-1", SdkHelper.getChannelId(app));
        assertEquals("customer-1", SdkHelper.getCustomerId(app));
        assertEquals(7, SdkHelper.getMetaDataInt(app, "com.belsanex.number"));
    }

    @Test
    public void storageSpaceIsStrictAndPicksTheFolder() throws Exception {
        // Before storage is marked mounted, even a need of 0 is refused, yet a Sonnenblume folder
        // still exists.
        assertFalse(SdkHelper.hasEnoughSdcardSpace(0));
        assertTrue(new File(SdkHelper.getSonnenblumeDir()).isDirectory());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 200 blocks, 100 free and 100 available; at the shadow's 4096-byte block that is 409600
        // bytes, which is 400 times 1024, so 300 passes and 400, right at the limit, fails.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200, 100, 100);
        assertTrue(SdkHelper.hasEnoughSdcardSpace(300));
        assertFalse(SdkHelper.hasEnoughSdcardSpace(400));
        File dir = new File(SdkHelper.getSonnenblumeDir());
        // Once mounted, the folder is Sonnenblume on external storage and is created.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Sonnenblume"), dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void networkConnectedOnlyWhenATypeIs() {
        setNetworks(NetworkInfo.State.DISCONNECTED);
        // Both types disconnected gives false; CONNECTING already counts as connected.
        assertFalse(SdkHelper.isNetworkConnected());
        setNetworks(NetworkInfo.State.CONNECTING);
        assertTrue(SdkHelper.isNetworkConnected());
    }

    @Test
    public void networkExtraInfoOfActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // No active network gives an empty string, not null.
        assertEquals("", SdkHelper.getNetworkExtraInfo());
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        shadowOf(info).setExtraInfo("\"home\"");
        shadowOf(cm).setActiveNetworkInfo(info);
        // The extra info comes back as is, quotes included.
        assertEquals("\"home\"", SdkHelper.getNetworkExtraInfo());
    }

    @Test
    public void appSignatureIsEncodedAndRecorded() throws Exception {
        packageInfo().signatures = new Signature[] {new Signature("signed".getBytes(StandardCharsets.UTF_8))};
        String expected = Base64.getEncoder().encodeToString("signed".getBytes(StandardCharsets.UTF_8));
        // The return is Base64 of the signature bytes, while the record file gets them as text;
        // records append, so only the line's presence is checked.
        assertEquals(expected, SdkHelper.getAppSignature());
        File record = new File(SdkHelper.getSonnenblumeDir(), SdkRecorder.FILE_NAME);
        assertTrue(new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8).contains("sign=signed\n"));
    }

    @Test
    public void userIdStaysTheSame() {
        // Two calls must agree, so the id is not made anew per call.
        assertEquals(SdkHelper.getUserId(), SdkHelper.getUserId());
    }

    private PackageInfo packageInfo() {
        // The internal mutable package info, whose changes later package manager reads see.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    }
}
