package com.belsanex.cn.ganga.base;

/**
 * Only static methods; the private constructor keeps it from being instantiated.
 */
public final class IBH {
    private IBH() {
    }

    /**
     * The config resource is hidden from a reader, and this project does not decode it: the call
     * always throws, and XiaomiConfig keeps its default values.
     */
    public static byte[] decodeXorVB1(byte[] data, int key) {
        throw new UnsupportedOperationException("the config resource is not decoded");
    }
}
