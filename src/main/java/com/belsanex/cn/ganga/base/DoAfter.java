package com.belsanex.cn.ganga.base;

/**
 * Told whether Charger.createOrder made an order.
 */
public interface DoAfter {
    /**
     * exception may be null; createOrder passes null when offline.
     */
    void afterFailed(String message, Exception exception);

    void afterSuccess(SFOrder order);
}
