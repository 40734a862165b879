/*
 * Shows the SDK exit flow only when XiaomiUserManager reports a login; otherwise it tells the
 * listener, if there is one, that no exiter is provided.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public final class XiaomiExiter implements IExiter {
	public final void exit(Activity thisActivity, SFOnlineExitListener listener) {
		Log.e("xiaomi", "!XiaomiUserManager.isLogin="
				+ (!XiaomiUserManager.isLogin));
		if (XiaomiUserManager.isLogin) {
			MiCommplatform.getInstance().miAppExit(thisActivity,
					new XiaomiExitListener(listener));
		} else {
			if(listener!=null){
				listener.onNoExiterProvide();
			}
		}
	}
}
