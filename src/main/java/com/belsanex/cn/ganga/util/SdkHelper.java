/*
 * Static helpers shared by the payment code. They hold an application context saved by init and a
 * main-thread Handler and Random created on first use. They also read manifest meta-data with
 * fixed fallbacks, close streams while ignoring errors, check external storage and network state,
 * and build a signature string that is recorded, logged and passed through Codec.encode. init must
 * run before getMainHandler, getSonnenblumeDir, getUserId, the network checks or getAppSignature,
 * since each of these reads appContext. Most methods catch every Throwable and return a neutral
 * value such as null, 0, "" or false.
 */
package com.belsanex.cn.ganga.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;

import com.belsanex.android.ahelper.APaymentUnity;
import com.belsanex.cn.ganga.codec.Codec;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public final class SdkHelper {
   public static Object lock = new Object();
	private static Context appContext;
	private static Handler mainHandler;
	private static Random random;
	/**
	 * Network types that isNetworkConnected probes in this order; the first connected or
	 * connecting type ends the search.
	 */
	private static final int[] networkTypes = { ConnectivityManager.TYPE_MOBILE,
			ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX };

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Returns null when the key is absent, when the manifest has no meta-data bundle (the
	 * NullPointerException that follows is caught), or when the package lookup fails.
	 */
	public static String getMetaDataString(Context context, String name) {
		String value = null;
		try {
			value = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData.getString(name);
		} catch (Throwable e) {

		}
		return value;
	}

	public static String bytesToString(byte[] bytes) {
		// Decodes with the platform default charset.
		return new String(bytes);
	}

	public static void init(Context ctx) {
		// Keeps the application context, not the one passed in, so an Activity given here is not
		// held by the static field.
		appContext = ctx.getApplicationContext();
	}

	public static void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {
			}
		}
	}

	public static void closeQuietly(OutputStream out) {
		if (out != null) {
			try {
				out.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * size is in kilobytes, and the result is true only if external storage is mounted and its
	 * free space is strictly greater. Example: 1000 free blocks of 4096 bytes give 4000 KB, so a
	 * request of 300 passes and a request of 4000 fails.
	 */
	public static boolean hasEnoughSdcardSpace(int size) {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String sdcard = Environment.getExternalStorageDirectory()
						.getPath();
				StatFs stat = new StatFs(sdcard);
				long blockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();
				// Both factors are long, so the product does not overflow int on large volumes.
				if (availableBlocks * blockSize / 1024 > size) {
					return true;
				}
			}
		} catch (Throwable throwable) {
		}
		return false;
	}

	public static int getMetaDataInt(Context context, String name) {
		// The result is 0 both when the key is missing and when it holds 0, so a caller cannot
		// tell the two apart.
		int value = 0;
		try {
			value = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData.getInt(name);
		} catch (Throwable e) {

		}
		return value;
	}

	public static Handler getMainHandler() {
		// The handler is created on the first call. If appContext is not set yet, the exception is
		// caught and null is returned, and the next call tries again.
		if (mainHandler == null) {
			try {
				mainHandler = new Handler(getAppContext().getMainLooper());
			} catch (Throwable e) {
				mainHandler = null;
			}
		}
		return mainHandler;
	}

	public static String getCustomerId(Context context) {
		String customerId = SdkHelper.getMetaDataString(context,
				"com.belsanex.customer");
		if (customerId == null) {
			customerId = "NORTHWIND";
		}
		return customerId;
	}

	/**
	 * Uses a folder on external storage when more than 300 KB are free, and otherwise a private
	 * app directory. The folder is created if missing, and its path is returned even if mkdirs
	 * fails.
	 */
	public static String getSonnenblumeDir() {
		String dir;
		if (hasEnoughSdcardSpace(300)) {
			dir = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/Sonnenblume";
		} else {
			dir = getAppContext().getDir("Sonnenblume", Context.MODE_PRIVATE)
					.getAbsolutePath();
		}
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		return dir;
	}

	public static String getAppId(Context context) {
		String appId = SdkHelper.getMetaDataString(context,
				"com.belsanex.appid");
		if (appId == null) {
			appId = "NORTHWIND";
		}
		return appId;
	}

	public static String getChannelId(Context context) {
		String channelId = SdkHelper.getMetaDataString(context,
				"com.belsanex.channelid");
		if (channelId == null) {
			channelId = "NORTHWIND";
		}
		return channelId;
	}

	public static final boolean isStorageReady() {
		// Uses the same 300 KB threshold as getSonnenblumeDir, so true here means that method
		// would choose external storage.
		return hasEnoughSdcardSpace(300);
	}

	public static long getUserId() {
		return APaymentUnity.getUserId(getAppContext());
	}

	public static String getNetworkExtraInfo() {
		// Returns "" when there is no context or no active network, or on any error; getExtraInfo
		// itself may return null.
		String extraInfo = "";
		try {
			if (getAppContext() == null) {
				return extraInfo;
			}
			ConnectivityManager cm = (ConnectivityManager) getAppContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni == null) {
				return extraInfo;
			} else {
				return ni.getExtraInfo();
			}

		} catch (Throwable e) {

		}
		return extraInfo;
	}

	/**
	 * Checks the network types listed in networkTypes in order. A type the device does not report
	 * is passed over, and CONNECTING also counts as connected.
	 */
	public static boolean isNetworkConnected() {
		try {
			ConnectivityManager cm = (ConnectivityManager) getAppContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			for (int type : networkTypes) {
				NetworkInfo info = cm.getNetworkInfo(type);
				if (info == null) {
					continue;
				}
				NetworkInfo.State state = info.getState();
				if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
					return true;
				}
			}
		} catch (Throwable t) {
			return false;
		}
		return false;
	}

	public static Random getRandom() {
		if (random == null) {
			random = new Random();
		}
		return random;
	}

	/**
	 * Uses only the first signing certificate. Its raw bytes become a String in the default
	 * charset, which is recorded under "sign" and logged both before and after Codec.encode.
	 * Returns "" on any Exception.
	 */
	public static String getAppSignature() {
		try {
			PackageManager packageManager = appContext.getPackageManager();
			String packageName = appContext.getPackageName();
			PackageInfo packInfo = packageManager.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
			Signature sig = packInfo.signatures[0];
			String str = new String(sig.toByteArray());
			SdkRecorder.record("sign", str);
			Log.v("sig",str);
			str=Codec.encode(str);
			Log.v("sig",str);
			return str;
		} catch (Exception e) {
			return "";
		}
	}

}
