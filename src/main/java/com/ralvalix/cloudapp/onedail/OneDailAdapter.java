/*
 * Keeps the nine one-key-dial numbers in step between the server and the phone's preferences.
 * upLoadToServer posts one key and writes it locally through saveData only after the reply state
 * is "200". getDataFromServer fetches all keys, keeps the part of each value after its '@',
 * overwrites all nine local entries and hands them on through readData. Both requests return
 * silently, without calling the listener, when no user id is set. Keys are 0-based in code and
 * 1-based in preference names and request parameters, through numberKey.
 */
package com.ralvalix.cloudapp.onedail;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.xml.XMLClassify;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The nine one-key-dial numbers (keys 1 to 9), kept on the server (/jkezapp/findAKeyDialUpInfo,
 * saveAKeyDialUp) and on the phone in the FileNameCf.OneDail preferences under "number1" to "number9".
 */
public class OneDailAdapter {

	private static final String TAG = "OneDailAdapter";
	/**
	 * Sets the size of readData's list and the number of key1..key9 labels asked for in
	 * getDataFromServer.
	 */
	public static final int KEY_COUNT = 9;

	/**
	 * onFinish carries the nine numbers only from getDataFromServer; upLoadToServer passes null.
	 */
	public interface OneDailListener {
		void onFinish(ConnectUtils.CONNECTSTATE connectstate, List<String> listdata);

		void onError(ConnectUtils.CONNECTSTATE connectstate);
	}

	/**
	 * Maps a 0-based index to its preference name: 0 gives "number1" and 8 gives "number9". There
	 * is no range check, so 9 would give "number10".
	 */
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
			// A key that was never stored falls back to "", so the list always has KEY_COUNT
			// entries.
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
		// commit writes the change to storage before returning.
		editor.commit();
	}

	/**
	 * Sends the number of key index (0 to 8) to the server (an empty number clears the key) and
	 * keeps it on the phone once the server has stored it.
	 */
	public void upLoadToServer(Context context, final int index, final String number, final OneDailListener listener) throws UnsupportedEncodingException {
		// With no logged-in user, nothing is sent and the listener is never called.
		if (null == PublicData.loginInfo.getUserid())
			return;
		final Context mcontext = context;
		String urlString = "http://" + PublicData.domain + PublicData.port + "/jkezapp/saveAKeyDialUp";
		// The index is sent 1-based, with a label built from the key number as name and the
		// URL-encoded number as text. For example, index 2 and number "110" give index=3 and
		// text=110.
		String params = "userid=" + PublicData.loginInfo.getUserid() + "&index=" + (index + 1)
				+ "&name=" + URLEncoder.encode("按键" + (index + 1), "utf-8") + "&text=" + URLEncoder.encode(number, "utf-8");
		LogUtils.jkez(TAG, "URL:" + urlString + "?" + params);
		ConnectParserLabModel lab = new ConnectParserLabModel();
		// Names the reply tag that the parser reads into info.getState().
		lab.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(urlString, params, lab, new ConnectCallbackListener() {

			@Override
			public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
				// The local copy changes only on a "200" state, so a rejected or failed upload
				// leaves the old number on the phone.
				if ("200".equals(info.getState())) {
					saveData(mcontext, index, number);
					if (null != listener) {
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200, null);
					}
				} else if (null != listener) {
					// A reply with no state counts as a connection error; any other non-200 state
					// becomes CONNECT_600.
					listener.onError(null == info.getState() ? ConnectUtils.CONNECTSTATE.CONNECT_ERROR : ConnectUtils.CONNECTSTATE.CONNECT_600);
				}
			}

			@Override
			public void onError(ConnectUtils.ConnectStatus code, Exception e) {
				if (null != listener) {
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}

	/**
	 * Loads the numbers from the server (keyNum: key1 to key9 as "name@number"), keeps them on the
	 * phone and hands the nine on.
	 */
	public void getDataFromServer(Context context, final OneDailListener listener) {
		if (null == PublicData.loginInfo.getUserid())
			return;
		// With no network, the call returns at once and the listener is not told.
		if (!NetworkUtils.getNetworkState(context))
			return;
		final Context mcontext = context;
		String urlString = "http://" + PublicData.domain + PublicData.port + "/jkezapp/findAKeyDialUpInfo";
		String params = "userid=" + PublicData.loginInfo.getUserid();
		LogUtils.jkez(TAG, "URL:" + urlString + "?" + params);
		ConnectParserLabModel lab = new ConnectParserLabModel();
		lab.setMainlab(new String[]{"keyNum"});
		// The labels are "id" followed by "key1" to "key9", so the array holds KEY_COUNT + 1
		// entries.
		String[] childLab = new String[KEY_COUNT + 1];
		childLab[0] = "id";
		for (int i = 0; i < KEY_COUNT; i++) {
			childLab[i + 1] = "key" + (i + 1);
		}
		lab.setChildlab(childLab);
		lab.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(urlString, params, lab, new ConnectCallbackListener() {

			@Override
			public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
				List<XMLClassify> result = info.getDatainfo();
				// Only the first record of the reply is read.
				if ("200".equals(info.getState()) && result != null && !result.isEmpty()) {
					for (int i = 0; i < KEY_COUNT; i++) {
						String key = result.get(0).getLab("key" + (i + 1));
						// Keeps the text after the first '@', so "a@110" gives "110". A value with
						// no '@' is kept whole, because indexOf gives -1 and substring starts at
						// 0. A missing label clears the key to "".
						saveData(mcontext, i, key == null ? "" : key.substring(key.indexOf('@') + 1));
					}
					if (null != listener) {
						// The list is read back from preferences, so it shows exactly what was
						// just saved.
						listener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200, readData(mcontext));
					}
				} else if (null != listener) {
					listener.onError(null == info.getState() ? ConnectUtils.CONNECTSTATE.CONNECT_ERROR : ConnectUtils.CONNECTSTATE.CONNECT_600);
				}
			}

			@Override
			public void onError(ConnectUtils.ConnectStatus code, Exception e) {
				if (null != listener) {
					listener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}
}
