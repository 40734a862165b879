/*
 * Made by Charger.createOrder; orderId is milliseconds then six zero-padded random digits.
 */
package com.belsanex.cn.ganga.base;

public class SFOrder {
    public String orderId;

    public SFOrder(String orderId) {
        this.orderId = orderId;
    }
}
