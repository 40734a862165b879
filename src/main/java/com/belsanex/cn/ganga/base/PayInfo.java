package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayListener;

/**
 * One purchase: unitPrice is in fen, defaultCount is the number of units.
 */
public class PayInfo {
    public boolean isCharge;
    public SFOnlinePayListener payCallback;
    /**
     * The total in fen is unitPrice times defaultCount: 150 and 3 give 450.
     */
    public int unitPrice;
    public int defaultCount;
}
