/*
 * Maps the SDK payment result onto the PayInfo callback: 0 is success, -12 and -18004 are reported
 * as "cancel", and every other code as "failed". payCallback is called without a null check.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

final class XiaomiPayProcessListener implements OnPayProcessListener {
	private XiaomiCharger charger;

	XiaomiPayProcessListener(XiaomiCharger charger) {
		this.charger = charger;
	}

	public final void finishPayProcess(int code) {
		if (code == 0) {
			charger.payInfo.payCallback.onSuccess("success");
		} else if ((code == -12)
				|| (code == -18004)) {
			charger.payInfo.payCallback.onFailed("cancel");
		} else {
			charger.payInfo.payCallback.onFailed("failed");
		}
	}
}
