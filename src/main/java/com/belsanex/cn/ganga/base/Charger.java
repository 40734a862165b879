package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.util.SdkHelper;

import java.util.Locale;

/**
 * Base of the channel chargers: makes the order that a pay or charge is then made with.
 */
public abstract class Charger implements ICharger {
    /**
     * Without a network no order is made and doAfter is told why. Otherwise doAfter gets an order
     * whose id is the current time followed by a random number.
     */
    protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object userData) {
        if (!SdkHelper.isNetworkConnected()) {
            doAfter.afterFailed("network is not connected", null);
            return;
        }
        // %06d pads the random part to six digits, so time 1700000000000 and random 42 give
        // 1700000000000000042. Two orders in one millisecond differ only by that part.
        String orderId = System.currentTimeMillis() + String.format(Locale.ROOT, "%06d", SdkHelper.getRandom().nextInt(1000000));
        doAfter.afterSuccess(new SFOrder(orderId));
    }
}
