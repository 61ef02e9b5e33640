/*
 * Reads fields back in the order PacketWriter wrote them, from a cursor that starts at 0 and only
 * moves forward.
 */
package com.belsanex.cn.ganga.base;

import java.nio.charset.StandardCharsets;

/**
 * Reads a packet that PacketWriter wrote, in the same order.
 */
public final class PacketReader {
    private final byte[] data;
    private int position;

    public PacketReader(byte[] data) {
        this.data = data;
    }

    public int readU8() {
        return readNumber(1);
    }

    public int readU32() {
        return readNumber(4);
    }

    public String readUTF8AsStringWithLength(int width) {
        int length = readNumber(width);
        String value = new String(data, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    private int readNumber(int width) {
        int value = 0;
        for (int i = 0; i < width; i++) {
            // The & 0xFF turns each signed byte into 0 to 255 before it is shifted in, big-endian;
            // reading past the end throws ArrayIndexOutOfBoundsException.
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
