package com.belsanex.cn.ganga.base;

/**
 * An order that the game server registered, under the id it gave.
 */
public final class SFOrder {
    public final String orderId;

    public SFOrder(String orderId) {
        this.orderId = orderId;
    }
}
