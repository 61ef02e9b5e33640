package com.belsanex.cn.ganga.muzhiwan.config;

/**
 * The channel's settings, which the game sets before onCreate.
 */
public final class MzwSettings {
    private static final MzwSettings instance = new MzwSettings();

    public int mode = 0;

    public static MzwSettings getInstance() {
        return instance;
    }
}
