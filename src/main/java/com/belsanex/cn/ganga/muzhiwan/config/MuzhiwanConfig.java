/*
 * Holds two constant byte arrays kept as raw byte values rather than as strings. They are public
 * and static, so code in other packages can read them without an instance, and the class has no
 * behaviour of its own.
 */
package com.belsanex.cn.ganga.muzhiwan.config;

public final class MuzhiwanConfig {
    public static final byte[] encodedConfig = {111, 110, 108, 105,
            110, 101, 95, 97, 110, 100, 114, 111, 105, 100, 95, 99, 111, 109,
            109, 111, 110, 95, 109, 117, 122, 104, 105, 119, 97, 110, 46, 100,
            97, 116, 97};
    public static final byte[] encodedEntry = {99, 111,
            109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46,
            103, 97, 110, 103, 97, 46, 109, 117, 122, 104, 105, 119, 97, 110,
            46, 115, 116, 117, 98, 46, 65, 100, 97, 112, 116, 101, 114, 70,
            97, 99, 116, 111, 114, 121};
}
