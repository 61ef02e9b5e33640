package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.Arrays;

public final class IUtils {
    /**
     * Gives the bytes as a list of numbers, not as the text they hide: each message stays distinct.
     */
    public static String bytesToString(byte[] bytes) {
        return Arrays.toString(bytes);
    }

    /**
     * The app's package name, Android's application id.
     */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
