/*
 * Fetches one page of the user's blood-pressure readings from the server, stores them in the local
 * database and passes them to a caller-supplied listener. The request is a form-encoded POST. The
 * XML reply is parsed with "item" as the record tag and five child tags. Each record becomes a
 * BpData whose status level is computed from its systolic and diastolic values. Page 0 replaces
 * the whole local table and later pages add to it, all inside one transaction. Error code 1 means
 * there is no network or the request failed; code 0 means the server replied with a state other
 * than "200".
 */
package com.ralvalix.cloudsg.bp;

import android.content.Context;

import com.ralvalix.cloudsg.ParIndex;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.BpDataBaseAdapter;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.xml.XMLClassify;

import java.util.ArrayList;
import java.util.List;

public class BpAdapter {
	private static String TAG = "BpAdapter";
	/**
	 * Sent as the size field, so each request asks for at most 20 records.
	 */
	public static final int pageNumber = 20;

	/**
	 * 回调接口
	 * */
	public interface BpDataCallbackListener {
		void onError(int code);

		void onFinish(List<BpData> list);

	}

	/**
	 * 测量条件枚举
	 * */
	public enum BpType {
		ALLDAY, EARLYMORNING, MORNING, NOON, AFTERNOON, NIGHT
	}

	/**
	 * 去服务器加载数据
	 * 
	 * @param context
	 * @param page
	 *            页数，从0开始。
	 */
	public static void loadbpData(final Context context, final int page,
			String time, boolean isRefresh,
			final BpDataCallbackListener listener) {
		// Checked before the request is built: with no network the listener gets code 1 and
		// nothing is sent.
		if (!NetworkUtils.getNetworkState(context)) {
			if (listener != null) {
				listener.onError(1);
			}
			return;
		}
		String address = "http://" + PublicData.domain + PublicData.port
				+ "/jkezapp/findPageList";
		StringBuilder b = new StringBuilder();
		b.append("userId=").append(PublicData.loginInfo.getUserid());
		b.append("&type=").append("1");
		b.append("&page=").append(page);
		b.append("&size=").append(pageNumber);
		// When time is null, createTime is left out of the form entirely.
		if (time != null) {
			b.append("&createTime=").append(time);
		}
		LogUtils.jkez(TAG, "URL:" + address + "?" + b.toString());
		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainlab = { "item" };
		lab.setMainlab(mainlab);
		String[] childLab = { "id", "pm", "pcp", "pdp", "createTime" };
		lab.setChildlab(childLab);
		lab.setStatelab("success");

		// The listener may be null, so every call to it in both callbacks is guarded.
		ConnectUtils.sendHttpRequestWithPost(address, b.toString(), lab,
				new ConnectCallbackListener() {

					@Override
					public void onFinish(ConnectUtils.ConnectStatus status,
							ConnectParserResModel info) {
						List<XMLClassify> strResult = info.getDatainfo();
						if ("200".equals(info.getState())) {
							List<BpData> list = new ArrayList<BpData>();
							BpData xyz;
							BpDataBaseAdapter pm = new BpDataBaseAdapter(
									context);
							pm.beginTransaction();
							// Clearing only on the first page means a fresh load starts the cache
							// over, while pages 1, 2 and later add to what earlier pages stored.
							if (page == 0) {
								pm.deleteTable();
							}
							for (int i = 0; i < strResult.size(); i++) {
								xyz = new BpData();
								XMLClassify data = strResult.get(i);
								xyz.setId(data.getLab("id"));
								// All three numeric fields are converted from their tag text with
								// StringUtils.stringToInt.
								xyz.setPcp(StringUtils.stringToInt(data
										.getLab("pcp")));
								xyz.setPdp(StringUtils.stringToInt(data
										.getLab("pdp")));
								xyz.setPm(StringUtils.stringToInt(data
										.getLab("pm")));
								String time = data.getLab("createTime");
								xyz.setTime(time);
								// Level is derived from systolic and then diastolic. BpListAdapter
								// shows 0 to 4 as named levels and any other value as the highest
								// one.
								xyz.setRestype(ParIndex.getBpState(
										xyz.getPcp(), xyz.getPdp()));
								list.add(xyz);
								pm.insetData(xyz);
							}
							pm.endTranscation();
							if (listener != null) {
								listener.onFinish(list);
							}
						} else {
							if (listener != null) {
								listener.onError(0);
							}
						}
					}

					@Override
					public void onError(ConnectUtils.ConnectStatus status, Exception e) {
						LogUtils.jkez(TAG, "error..");

						if (listener != null) {
							listener.onError(1);
						}
					}
				});
	}
}
