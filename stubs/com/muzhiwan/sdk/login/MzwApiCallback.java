/*
 * Stand-in for the channel SDK's callback type; the channel SDK itself is not rebuilt here.
 */
package com.muzhiwan.sdk.login;

public interface MzwApiCallback {
    void onResult(int code, Object result);
}
