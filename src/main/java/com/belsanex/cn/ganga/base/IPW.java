package com.belsanex.cn.ganga.base;

import java.io.ByteArrayOutputStream;

/**
 * Collects bytes in memory.
 */
public class IPW extends ByteArrayOutputStream {
}
