package com.belsanex.cn.ganga.base;

public final class IR {
    private IR() {
    }

    /**
     * The folder that the adapter's resources are looked up in with Class.getResourceAsStream.
     */
    public static String Base() {
        // The classpath root, so resources sit at the top, not beside this class.
        return "/";
    }
}
