package com.belsanex.cn.ganga.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Appends name=value lines to a record file in the Sonnenblume folder. Never throws.
 */
public final class SdkRecorder {
	public static final String FILE_NAME = "record.txt";

	public static void record(String name, String value) {
		OutputStream out = null;
		try {
			// true appends, so lines from every run pile up in one file.
			out = new FileOutputStream(new File(SdkHelper.getSonnenblumeDir(), FILE_NAME), true);
			out.write((name + "=" + value + "\n").getBytes(StandardCharsets.UTF_8));
		} catch (Throwable t) {
		} finally {
			// out is still null here when opening the file failed.
			SdkHelper.closeQuietly(out);
		}
	}
}
