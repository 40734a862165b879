package com.belsanex.cn.ganga.xiaomi.stub;

import android.util.Log;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.xiaomi.gamecenter.sdk.OnExitListner;

/**
 * Turns the SDK exit callback into SFOnlineExitListener calls. Only code 10001, with a listener
 * present, is reported as onSDKExit(true) and logged; all other codes are ignored.
 */
final class XiaomiExitListener implements OnExitListner {
	private final SFOnlineExitListener listener;

	XiaomiExitListener(SFOnlineExitListener listener) {
		this.listener = listener;
	}
	public final void onExit(int errorcode) {
		if (errorcode == 10001 && listener != null) {
			listener.onSDKExit(true);
			Log.e("xiaomi", "onSDKExit=" + errorcode);
		}
	}
}
