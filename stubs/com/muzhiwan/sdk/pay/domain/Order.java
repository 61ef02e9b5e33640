/*
 * Stand-in for the channel SDK's order; the channel SDK itself is not rebuilt here.
 */
package com.muzhiwan.sdk.pay.domain;

public final class Order {
    private String productname;
    private int money;
    private String extern;

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setExtern(String extern) {
        this.extern = extern;
    }
}
