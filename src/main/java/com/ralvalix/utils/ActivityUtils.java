package com.ralvalix.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen of this app; the caller applies the transition (AnimUtils) itself.
 */
public class ActivityUtils {

	public static void startActity(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		context.startActivity(intent);
	}
}
