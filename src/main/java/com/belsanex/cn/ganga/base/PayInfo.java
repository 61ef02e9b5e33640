package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

/**
 * What the game pays for: unitPrice is in cents, and the result goes to payCallback.
 */
public class PayInfo {
    public String itemName;
    public int unitPrice;
    public int defaultCount;
    public boolean isCharge;
    public SFOnlinePayResultListener payCallback;
}
