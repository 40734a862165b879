/*
 * Connects the host activity lifecycle to the Xiaomi game center SDK; onCreate is the only
 * callback that does work, and the others are empty.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import android.app.Activity;
import android.content.Intent;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.xiaomi.config.XiaomiConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public final class XiaomiActivityStub implements IActivityStub {
	public final void applicationInit(Activity activity) {
	}

	public final void applicationDestroy(Activity activity) {
	}

	public final void onCreate(Activity activity) {
		// The first getInstance call here loads the config. If loading failed, the default id and
		// key are passed on to MiCommplatform.Init.
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(XiaomiConfig.getInstance().appId);
		appInfo.setAppKey(XiaomiConfig.getInstance().appKey);
		// Orientation 0 maps to horizontal and any other value maps to vertical.
		appInfo.setOrientation((XiaomiConfig.getInstance().orientation == 0) ?
				ScreenOrientation.horizontal : ScreenOrientation.vertical);
		MiCommplatform.Init(activity, appInfo);
	}

	public final void onDestroy(Activity activity) {
	}

	public final void onResume(Activity activity) {
	}

	public final void onPause(Activity activity) {
	}

	public final void onRestart(Activity activity) {
	}

	public final void onStop(Activity activity) {
	}

	public final void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
	}

	public final void onNewIntent(Intent intent) {
	}
}
