/*
 * Fetches one page of weight/height records from the server by HTTP POST. It parses the XML items
 * into HumanData, caches them in the local database and hands them to a callback. Error code 1
 * means no network or a connection failure, and error code 0 means the server reported a non-200
 * state. A separate helper classifies a blood-sugar reading against the configured warning ranges
 * for a given time slot.
 */
package com.ralvalix.cloudsg.human;

import android.content.Context;

import com.ralvalix.cloudsg.ParIndex;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.HumanDataBaseAdapter;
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

public class HumanAdapter {
	private static String TAG = "HumanAdapter";
	/**
	 * Sent as the size parameter on each page request.
	 */
	public static final int pageNumber = 20;// 默认每页条数

	/**
	 * 数据回调接口
	 */
	public interface HumanDataCallbackListener {
		void onFinish(List<HumanData> list);

		void onError(int wrongtype);
	}

	/**
	 * 加载云数据
	 * 
	 * @param context
	 * @param page
	 * @param createtime
	 */
	public static void loadHumanData(final Context context, final int page,
			String createtime, boolean have,
			final HumanDataCallbackListener listener) {
		// With no network, the error callback fires right away and no request is sent.
		if (!NetworkUtils.getNetworkState(context)) {// 无网络
			if (null != listener) {
				listener.onError(1);
			}
		} else {

			String address = "http://" + PublicData.domain + PublicData.port
					+ "/jkezapp/findPageList";

			StringBuilder param = new StringBuilder();
			param.append("userId=").append(PublicData.loginInfo.getUserid());
			// The record type is fixed at 3. createTime is appended only when the caller passes
			// one.
			param.append("&type=").append("3");
			param.append("&page=").append(page);
			param.append("&size=").append(pageNumber);
			if (null != createtime) {
				param.append("&createTime=").append(createtime);
			}
			LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());
			// Each record is parsed from an "item" element with the four child tags listed below,
			// and the request status from "success".
			ConnectParserLabModel lab = new ConnectParserLabModel();// 解析标签
			String[] mainLab = { "item" };// 主标签
			lab.setMainlab(mainLab);

			String[] childLab = { "id", "weight", "height", "createTime" };// 子标签
			lab.setChildlab(childLab);
			lab.setStatelab("success");
			ConnectUtils.sendHttpRequestWithPost(address, param.toString(),
					lab, new ConnectCallbackListener() {

						@Override
						public void onFinish(ConnectUtils.ConnectStatus status,
								ConnectParserResModel info) {
							List<XMLClassify> strResult = info.getDatainfo();
							if ("200".equals(info.getState()) == true) {// 请求成功
								List<HumanData> list = new ArrayList<HumanData>();
								HumanDataBaseAdapter db = new HumanDataBaseAdapter(
										context);
								// All inserts share one transaction. Page 0 first clears the
								// table, so a refresh replaces the cache, while later pages append
								// to it.
								db.beginTransaction();
								if (page == 0) {
									db.deleteTable();// 刷新的时候实行删除
								}
								for (int i = 0; i < strResult.size(); i++) {
									HumanData xyz = new HumanData();
									XMLClassify data = strResult.get(i);
									xyz.setId(data.getLab("id"));

									// Weight and height arrive as integers in hundredths. For
									// example, "6500" and "175" become 65.0 and 1.75, giving 65 /
									// 1.75² ≈ 21.2 for getWeightState. The height is stored as the
									// raw string.
									float weight = (float) (StringUtils
											.stringToInt(data.getLab("weight")) / 100.0);
									xyz.setWeight("" + weight);// 体重

									float height = (float) (StringUtils
											.stringToInt(data.getLab("height")) / 100.0);
									xyz.setHeight(data.getLab("height"));
									String time = data.getLab("createTime");
									xyz.setTime(time);

									xyz.setRestype(ParIndex
											.getWeightState(weight
													/ (height * height)));
									list.add(xyz);
									db.insetData(xyz);// 插入数据
								}
								// Closes the transaction opened above before the list is delivered
								// to the listener.
								db.endTranscation();
								if (null != listener) {
									listener.onFinish(list);
								}
							} else {// 请求失败
								if (null != listener) {
									listener.onError(0);
								}
							}
						}

						@Override
						public void onError(ConnectUtils.ConnectStatus status, Exception e) {
							LogUtils.jkez(TAG, "error..");
							if (null != listener) {
								listener.onError(1);
							}
						}
					});
		}
	}

	/**
	 * 获取血糖值状态
	 */
	public static int getBsState(float res, int timeType) {
		// Returns 0 below the slot's minimum, 1 within the inclusive range, and 2 above it. Time
		// type 0 or an unknown type yields 3. Example: with bounds 4.0–7.0, 7.0 gives 1 and 7.1
		// gives 2.
		int state = 3;
		switch (timeType) {
		case 0:
			break;
		case 2:
			if (res < PublicData.warningSet.bsWarning.getMinam()) {
				state = 0;
			} else if (res >= PublicData.warningSet.bsWarning.getMinam()
					&& res <= PublicData.warningSet.bsWarning.getMaxam()) {
				state = 1;
			} else {
				state = 2;
			}
			break;
		case 1:
			if (res < PublicData.warningSet.bsWarning.getMinbm()) {
				state = 0;
			} else if (res >= PublicData.warningSet.bsWarning.getMinbm()
					&& res <= PublicData.warningSet.bsWarning.getMaxbm()) {
				state = 1;
			} else {
				state = 2;
			}
			break;
		case 3:
			if (res < PublicData.warningSet.bsWarning.getMinbsleep()) {
				state = 0;
			} else if (res >= PublicData.warningSet.bsWarning.getMinbsleep()
					&& res <= PublicData.warningSet.bsWarning.getMaxbsleep()) {
				state = 1;
			} else {
				state = 2;
			}
			break;
		case 4:
			if (res < PublicData.warningSet.bsWarning.getMinempty()) {
				state = 0;
			} else if (res >= PublicData.warningSet.bsWarning.getMinempty()
					&& res <= PublicData.warningSet.bsWarning.getMaxempty()) {
				state = 1;
			} else {
				state = 2;
			}
			break;
		default:
			state = 3;
			break;
		}
		return state;
	}

}
