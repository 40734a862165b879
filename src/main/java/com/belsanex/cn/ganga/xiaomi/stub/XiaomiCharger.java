/*
 * Runs a payment. pay and charge store the context and PayInfo, set whether this is a charge, and
 * call createOrder with this object as the DoAfter callback. On success, startMiPay sends the
 * order to MiCommplatform.miUniPay, and the result comes back through XiaomiPayProcessListener. On
 * failure, the PayInfo callback receives the message. Only the latest PayInfo is held, so a second
 * call before completion replaces it.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.math.BigDecimal;

public final class XiaomiCharger extends Charger implements DoAfter {
	/**
	 * Package-visible so that XiaomiPayProcessListener can reach payCallback.
	 */
	PayInfo payInfo;
	private Context context;

	public final void pay(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	public final void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	public final void afterFailed(String message, Exception exception) {
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(message);
		}
	}

	public final void afterSuccess(SFOrder order) {
		if (payInfo.isCharge) {
			startMiPay(order);
		} else {
			startMiPay(order);
		}
	}

	private void startMiPay(SFOrder order) {
		// Multiplies unitPrice by defaultCount through SFMoney, reads the total with
		// valueOfRMBYuan, and cuts it to an int with intValue, which drops any fractional part.
		int amount = SFMoney.createFromRMBFen(
				new BigDecimal(payInfo.unitPrice)).multiply(
				new BigDecimal(payInfo.defaultCount)).valueOfRMBYuan().intValue();
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(order.orderId);
		// The order id is used both as the CP order id and as the CP user info.
		miBuyInfo.setCpUserInfo(order.orderId);
		miBuyInfo.setAmount(amount);
		// Role data comes from XiaomiExtend.setRoleData and is null if that method was never
		// called.
		miBuyInfo.setExtraInfo(XiaomiExtend.roleData);
		try {
			// The context is cast to Activity, so a non-Activity context makes this throw; the
			// exception is caught and printed here.
			MiCommplatform.getInstance().miUniPay((Activity) context,
					miBuyInfo, new XiaomiPayProcessListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
