package com.belsanex.cn.ganga.base;

/**
 * Told how Charger.createOrder ended.
 */
public interface DoAfter {
    void afterSuccess(SFOrder order);

    void afterFailed(String message, Exception exception);
}
