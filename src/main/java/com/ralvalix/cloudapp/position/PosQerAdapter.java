/*
 * Fetches the logged-in user's positions from the findsglastdata endpoint and caches the newest
 * one in preferences. loadPosData turns the first sgdata record into a PosData, stores it with
 * saveData and then calls onFinish; getNewPosInfo reads that cache back. loadTrackData sends the
 * same request with flag and timeid paging and returns every record for a day, without caching.
 * Both loaders report 0 for a reply they cannot use and 1 for a failed request.
 */
package com.ralvalix.cloudapp.position;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.xml.XMLClassify;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 位置查询: keeps the newest position (file FileNameCf.PosInfo) and asks the server for the last
 * one (/jkezapp/findsglastdata, as LongLocService does).
 */
public class PosQerAdapter {
	private static String TAG = "PosQerAdapter";

	/**
	 * Preference names shared by saveData and getNewPosInfo.
	 */
	private static String timeKey = "time";
	private static String addressKey = "address";
	private static String latKey = "lat";
	private static String lngKey = "lng";

	public interface PosSearchCallbackListener {
		void onFinish(PosData coord);

		/**
		 * err 0: the server has no position; 1: the request failed.
		 */
		void onError(int err);
	}

	public interface TrackSearchCallbackListener {
		void onFinish(List<PosData> list);

		/**
		 * state 0: the server has no track; 1: the request failed.
		 */
		void onError(int state);
	}

	/**
	 * 保存最新的位置
	 */
	public static void saveData(Context context, PosData data) {
		SharedPreferences spf = context.getSharedPreferences(FileNameCf.PosInfo, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(timeKey, data.getTime());
		editor.putString(addressKey, data.getAddress());
		// Coordinates are stored as String.valueOf text and parsed back with
		// StringUtils.stringToDouble in getNewPosInfo.
		editor.putString(latKey, String.valueOf(data.getLat()));
		editor.putString(lngKey, String.valueOf(data.getLng()));
		editor.commit();
	}

	/**
	 * 读取保存的最新位置; never null: with nothing saved, time and address are null and the
	 * coordinates 0.
	 */
	public static PosData getNewPosInfo(Context context) {
		SharedPreferences spf = context.getSharedPreferences(FileNameCf.PosInfo, Context.MODE_PRIVATE);
		PosData data = new PosData();
		data.setTime(spf.getString(timeKey, null));
		data.setAddress(spf.getString(addressKey, null));
		data.setLat(StringUtils.stringToDouble(spf.getString(latKey, "0")));
		data.setLng(StringUtils.stringToDouble(spf.getString(lngKey, "0")));
		return data;
	}

	/**
	 * 从服务器获取最后的位置; a found position is saved before onFinish. createtime may be null.
	 */
	public static void loadPosData(final Context context, String createtime, final PosSearchCallbackListener listener) {
		String urlstr = "http://" + PublicData.domain + PublicData.port + "/jkezapp/findsglastdata";
		StringBuilder params = new StringBuilder();
		// userid is appended as it is; a null id becomes the text "null" through string
		// concatenation.
		params.append("userid=" + PublicData.loginInfo.getUserid());
		// lac and cid are always sent as 0.
		params.append("&lac=" + "0");
		params.append("&cid=" + "0");
		if (createtime != null) {
			// Added only when given, and not URL-encoded.
			params.append("&createtime=" + createtime);
		}
		LogUtils.jkez(TAG, "URL:" + urlstr + "?" + params.toString());
		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainlab = { "sgdata" };
		lab.setMainlab(mainlab);
		String[] childlab = { "createtime", "lat", "lng", "address" };
		lab.setChildlab(childlab);
		// The state tag is "success"; info.getState() returns its value and getDatainfo returns
		// the sgdata records.
		lab.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(urlstr, params.toString(), lab, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
				List<XMLClassify> strResult = info.getDatainfo();
				// Only the first record is used; an empty or missing list counts as "no position"
				// (error 0).
				if ("200".equals(info.getState()) && strResult != null && strResult.size() > 0) {
					PosData data = new PosData();
					XMLClassify infodata = strResult.get(0);
					data.setTime(infodata.getLab("createtime"));
					data.setAddress(infodata.getLab("address"));
					data.setLat(StringUtils.stringToDouble(infodata.getLab("lat")));
					data.setLng(StringUtils.stringToDouble(infodata.getLab("lng")));
					// The cache is written before the listener runs, so getNewPosInfo called
					// inside onFinish already sees the new position.
					saveData(context, data);
					// listener is called without a null check, so callers must pass one.
					listener.onFinish(data);
				} else {
					listener.onError(0);
				}
			}

			@Override
			public void onError(ConnectUtils.ConnectStatus code, Exception e) {
				// Every transport failure gives 1, whatever the ConnectStatus code.
				listener.onError(1);
			}
		});
	}

	/**
	 * 轨迹查询: the positions of the day systime ("yyyy-MM-dd"), newest first, from the same
	 * sgdata records as the last position. flag 0 asks for the newest page, 1 for the page older
	 * than timeid and 2 for the records newer than timeid. Each record's sysTime is the day asked.
	 */
	public static void loadTrackData(final Context context, final String systime, int flag, String timeid, final TrackSearchCallbackListener listener) {
		String urlstr = "http://" + PublicData.domain + PublicData.port + "/jkezapp/findsglastdata";
		StringBuilder params = new StringBuilder();
		params.append("userid=" + PublicData.loginInfo.getUserid());
		params.append("&lac=" + "0");
		params.append("&cid=" + "0");
		// The day travels in the createtime parameter, the same one loadPosData uses.
		if (systime != null) {
			params.append("&createtime=" + systime);
		}
		// flag is sent unchecked; the method comment lists 0, 1 and 2.
		params.append("&flag=" + flag);
		if (timeid != null) {
			// timeid is URL-encoded through encodeParam and left out when null.
			params.append("&timeid=" + encodeParam(timeid));
		}
		LogUtils.jkez(TAG, "URL:" + urlstr + "?" + params.toString());
		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainlab = { "sgdata" };
		lab.setMainlab(mainlab);
		String[] childlab = { "createtime", "lat", "lng", "address" };
		lab.setChildlab(childlab);
		lab.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(urlstr, params.toString(), lab, new ConnectCallbackListener() {
			@Override
			public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
				List<XMLClassify> strResult = info.getDatainfo();
				// Unlike loadPosData, an empty record list is not an error here: onFinish receives
				// an empty list.
				if ("200".equals(info.getState()) && strResult != null) {
					List<PosData> list = new ArrayList<PosData>();
					for (XMLClassify infodata : strResult) {
						PosData data = new PosData();
						data.setTime(infodata.getLab("createtime"));
						data.setAddress(infodata.getLab("address"));
						data.setLat(StringUtils.stringToDouble(infodata.getLab("lat")));
						data.setLng(StringUtils.stringToDouble(infodata.getLab("lng")));
						// Every record gets the day that was asked for, which may be null.
						data.setSysTime(systime);
						list.add(data);
					}
					listener.onFinish(list);
				} else {
					listener.onError(0);
				}
			}

			@Override
			public void onError(ConnectUtils.ConnectStatus code, Exception e) {
				listener.onError(1);
			}
		});
	}

	/**
	 * If UTF-8 is reported as unsupported, the raw text is returned so the request can still be
	 * built.
	 */
	private static String encodeParam(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}
}
