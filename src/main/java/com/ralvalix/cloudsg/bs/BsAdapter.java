package com.ralvalix.cloudsg.bs;

import android.content.Context;

import com.ralvalix.cloudsg.human.HumanAdapter;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.BsDataBaseAdapter;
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

/**
 * Loads one page of blood-sugar records from the server (findPageList type 2), replaces or
 * extends the local bs table with them, and hands the page to the listener.
 */
public class BsAdapter {
	private static String TAG = "BsAdapter";
	public static final int pageNumber = 20;

	/**
	 * 回调接口
	 */
	public interface BsDataCallbackListener {
		void onError(int state);

		void onFinish(List<BsData> list);
	}

	/**
	 * 去服务器加载数据
	 * 
	 * @param page
	 *            页数，从0开始。
	 */
	public static void loadbsData(final Context context, final int page,
			String time, boolean isRefresh,
			final BsDataCallbackListener listener) {
		// No network and a failed connection both report 1; a reply whose state is not "200"
		// reports 0.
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
		b.append("&type=").append("2");
		b.append("&page=").append(page);
		b.append("&size=").append(pageNumber);
		if (time != null) {
			b.append("&createTime=").append(time);
		}
		LogUtils.jkez(TAG, "URL:" + address + "?" + b.toString());
		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainlab = { "item" };
		lab.setMainlab(mainlab);
		String[] childLab = { "id", "bds", "timeType", "createTime" };
		lab.setChildlab(childLab);
		lab.setStatelab("success");

		ConnectUtils.sendHttpRequestWithPost(address, b.toString(), lab,
				new ConnectCallbackListener() {

					@Override
					public void onFinish(ConnectUtils.ConnectStatus status,
							ConnectParserResModel info) {
						List<XMLClassify> strResult = info.getDatainfo();
						if ("200".equals(info.getState())) {
							List<BsData> list = new ArrayList<BsData>();
							BsDataBaseAdapter db = new BsDataBaseAdapter(context);
							db.beginTransaction();
							// Page 0 replaces the cached table; later pages append to it.
							if (page == 0) {
								db.deleteTable();
							}
							for (int i = 0; i < strResult.size(); i++) {
								BsData xyz = new BsData();
								XMLClassify data = strResult.get(i);
								xyz.setId(data.getLab("id"));
								xyz.setResult(data.getLab("bds"));
								xyz.setTimetype(StringUtils.stringToInt(data.getLab("timeType")));
								xyz.setTime(data.getLab("createTime"));
								// 0 low, 1 in range, 2 high against the warning bounds of the
								// record's period; 3 when the period is unknown.
								xyz.setRestype(HumanAdapter.getBsState(
										StringUtils.stringToFloat(xyz.getResult()),
										xyz.getTimetype()));
								list.add(xyz);
								db.insetData(xyz);
							}
							db.endTranscation();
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
