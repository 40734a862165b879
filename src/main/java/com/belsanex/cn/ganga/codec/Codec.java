package com.belsanex.cn.ganga.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Codec {
    private Codec() {
    }

    /**
     * Base64 of the string's UTF-8 bytes, on one line.
     */
    public static String encode(String text) {
        // Basic alphabet with '=' padding; "signed" gives c2lnbmVk. A null text throws
        // NullPointerException.
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
