package com.ralvalix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the phone's system and this app's package.
 */
public class OsUtils {
	/** 系统SDK版本 */
	public static int SDK_Version = Build.VERSION.SDK_INT;

	/**
	 * 系统版本号, e.g. "4.4.2"
	 */
	public static String getSDKVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * The app's versionName; null when the package is not found.
	 */
	public static String getPackageVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * 状态栏高度 (px); 0 when the system does not name one.
	 */
	public static int getStatusBarHeight(Context context) {
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return context.getResources().getDimensionPixelSize(resourceId);
		}
		return 0;
	}
}
