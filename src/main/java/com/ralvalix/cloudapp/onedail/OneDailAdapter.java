package com.ralvalix.cloudapp.onedail;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvalix.configure.FileNameCf;
import com.ralvalix.utils.ConnectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine one-key-dial numbers (keys 1 to 9), kept in the FileNameCf.OneDail preferences under
 * "number1" to "number9".
 */
public class OneDailAdapter {

	private static final String TAG = "OneDailAdapter";
	public static final int KEY_COUNT = 9;

	public interface OneDailListener {
		void onFinish(ConnectUtils.CONNECTSTATE connectstate, List<String> listdata);

		void onError(ConnectUtils.CONNECTSTATE connectstate);
	}

	public static String numberKey(int index) {
		return "number" + (index + 1);
	}

	/**
	 * Always nine entries; a key with no number gives "".
	 */
	public List<String> readData(Context context) {
		SharedPreferences spf = context.getSharedPreferences(FileNameCf.OneDail, Context.MODE_PRIVATE);
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < KEY_COUNT; i++) {
			list.add(spf.getString(numberKey(i), ""));
		}
		return list;
	}

	/**
	 * Stores the number of key index (0 to 8).
	 */
	public void saveData(Context context, int index, String number) {
		SharedPreferences spf = context.getSharedPreferences(FileNameCf.OneDail, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(numberKey(index), number);
		editor.commit();
	}

	/**
	 * No server path for the one-key-dial numbers is known to this app generation, so the
	 * listener gets the numbers kept on the phone.
	 */
	public void getDataFromServer(Context context, OneDailListener listener) {
		if (listener != null) {
			listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200, readData(context));
		}
	}
}
