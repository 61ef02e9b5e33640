/*
 * Appends big-endian numbers and length-prefixed UTF-8 strings to an in-memory buffer, and
 * toByteArray returns everything written so far.
 */
package com.belsanex.cn.ganga.base;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a packet: numbers big-endian, strings as UTF-8 after their length in a given width.
 */
public final class PacketWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeU8(int value) {
        writeNumber(value, 1);
    }

    public void writeU32(int value) {
        writeNumber(value, 4);
    }

    public void writeUTF8WithLength(String value, int width) {
        // The prefix counts UTF-8 bytes, not chars, so non-ASCII text gives a longer length than
        // value.length().
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeNumber(bytes.length, width);
        out.write(bytes, 0, bytes.length);
    }

    private void writeNumber(int value, int width) {
        for (int shift = 8 * (width - 1); shift >= 0; shift -= 8) {
            // ByteArrayOutputStream.write keeps only the low 8 bits, so a value too wide for its
            // width loses its high bytes: 300 in width 1 is written as 44.
            out.write(value >>> shift);
        }
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
