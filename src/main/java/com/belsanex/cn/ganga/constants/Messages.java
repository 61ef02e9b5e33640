package com.belsanex.cn.ganga.constants;

/**
 * The hidden log lines of the core's tasks. Public static byte arrays are mutable in Java, so no
 * caller may write into them.
 */
public final class Messages {
    public static final byte[] chargeLog = {-27, 14, 91, -3, 66, 120};
    public static final byte[] payLog = {-27, 14, 91, -9, 18, 77};
    public static final byte[] exitLog = {-27, 14, 92, 40, -61, 5};
    public static final byte[] destroyLog = {-27, 14, 93, -112, 7, 33};
}
