package com.belsanex.cn.ganga.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads big-endian values from a byte array, in order.
 */
public class IPR {
    private final ByteBuffer data;

    public IPR(byte[] data) {
        this.data = ByteBuffer.wrap(data);
    }

    public int readI32() {
        return data.getInt();
    }

    /**
     * Reads a length of lengthBytes bytes, then that many bytes of UTF-8.
     */
    public String readUTF8AsStringWithLength(int lengthBytes) {
        int length = 0;
        for (int i = 0; i < lengthBytes; i++) {
            // Big-endian: with lengthBytes 2 and bytes 0x01 0x02 the length is 258.
            length = (length << 8) | (data.get() & 0xff);
        }
        byte[] text = new byte[length];
        // Throws BufferUnderflowException if fewer than length bytes remain.
        data.get(text);
        return new String(text, StandardCharsets.UTF_8);
    }
}
