/*
 * Fetches one page of body-composition records from the server with an HTTP POST and turns each
 * parsed item into a FatData. During that step it derives BMI and each measure's level through
 * ParIndex. Every record is also inserted into the local database within one transaction, and the
 * table is cleared first when page 0 is loaded. The result reaches the caller only through
 * FatDataCallbackListener. onError gets 1 when there is no network or the connection fails, and 0
 * when the server state is not "200".
 */
package com.ralvalix.cloudsg.fat;

import android.content.Context;

import com.ralvalix.cloudsg.ParIndex;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.FatDataBaseAdapter;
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

public class FatAdapter {

	/**
	 * Records requested per page, sent as the size parameter.
	 */
	public static final int pageNumber = 20;
	private static String TAG = "FatAdapter";
	
	/**
	 * page starts at 0. createtime is optional and is sent only when it is not null. listener may
	 * be null, in which case results are dropped.
	 */
	public static void loadFatData(final Context context, final int page,String createtime,boolean have,
			final FatDataCallbackListener listener) {
		if (!NetworkUtils.getNetworkState(context)) {
			if (listener != null)
				listener.onError(1);
		} else {
			String address = "http://" + PublicData.domain + PublicData.port
					+ "/jkezapp/findPageList";

			StringBuilder param = new StringBuilder();
			param.append("userId=").append(PublicData.loginInfo.getUserid());
			// Type 4 is the fixed record type this adapter requests from findPageList.
			param.append("&type=").append("4");
			param.append("&page=").append(page);
			param.append("&size=").append(pageNumber);
			
			if(createtime != null)
				param.append("&createTime=").append(createtime);
			
			LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());

			// The parser collects each "item" element's child values under these tag names. The
			// same names are then read back with getLab.
			ConnectParserLabModel lab = new ConnectParserLabModel();
			String[] mainLab = { "item" };
			lab.setMainlab(mainLab);
			String[] childLab = { "id", "weight", "height", "createTime",
					"skeleton", "fat", "muscle", "moisture", "visceralFat",
					"bmr" ,"weightPct"};
			lab.setChildlab(childLab);
			lab.setStatelab("success");

			ConnectUtils.sendHttpRequestWithPost(address, param.toString(),
					lab, new ConnectCallbackListener() {
						@Override
						public void onFinish(ConnectUtils.ConnectStatus status,
								ConnectParserResModel info) {
							List<XMLClassify> strResult = info.getDatainfo();// 数据信息

							String state = info.getState();// 状态标识
							if (state.equals("200")) {
								List<FatData> list = new ArrayList<FatData>();
								FatDataBaseAdapter db = new FatDataBaseAdapter(
										context);
								db.beginTransaction();
								// Only the first page replaces the stored table. Later pages are
								// appended, so the local table ends up holding every page loaded
								// since page 0.
								if (page == 0) {
									db.deleteTable();
								}
								for (int i = 0; i < strResult.size(); i++) {
									FatData xyz = new FatData();
									XMLClassify data = strResult.get(i);
									xyz.setId(data.getLab("id"));
									float weight = StringUtils
											.stringToFloat(data.getLab("weight"));
									// Numbers are kept as text built from the parsed value, so a
									// weight of 65 is stored as "65.0" and a visceral fat of 9 as
									// "9".
									xyz.setWeight(""+weight);
									float bone = StringUtils.stringToFloat(data
											.getLab("skeleton"));
									xyz.setBone(""+bone);
									float fat = StringUtils.stringToFloat(data
											.getLab("fat"));
									xyz.setBodyfat(""+fat);
									float muscle = StringUtils
											.stringToFloat(data.getLab("muscle"));
									xyz.setMuscle(""+muscle);
									float bodywater = StringUtils
											.stringToFloat(data.getLab("moisture"));
									xyz.setBodywater(""+bodywater);
									int vis = StringUtils.stringToInt(data
											.getLab("visceralFat"));
									xyz.setVisceralfat(""+vis);
									int bmr = StringUtils.stringToInt(data
											.getLab("bmr"));
									xyz.setBmr(""+bmr);
									// The server height is read as centimeters and converted to
									// meters, so "170" becomes 1.7.
									float height = (float)(StringUtils
											.stringToInt(data.getLab("height"))/100.0);
									xyz.setHeight(""+height);
									String time = data.getLab("createTime");
									xyz.setTime(time);
									
									// BMI is weight divided by height squared, so 65 kg at 1.7 m
									// gives about 22.49. A height of 0 makes this float division
									// give Infinity or NaN.
									float bmi = weight / (height * height);
									xyz.setBmi(StringUtils.floatToStringSaveOne(bmi));
									xyz.setWeighttype(ParIndex
											.getWeightState(bmi));
									xyz.setBodywatertype(ParIndex
											.getBodyWaterState(bodywater));
									xyz.setBonetype(ParIndex
											.getSkeletonState(bone,weight));
									xyz.setBodyfattype(ParIndex
											.getBodyFatState(fat));
									// The muscle level is computed from the height converted back
									// to whole centimeters, truncated by the int cast.
									xyz.setMuscletype(ParIndex
											.getMuscleState(muscle,
													(int) (100.0f * height)));
									xyz.setVisfattype(ParIndex
											.getViscusFatState(vis));
									xyz.setBmrtype(ParIndex.getBmrState(bmr));
									xyz.setBmitype(ParIndex.getBmiState(bmi));
									list.add(xyz);
									db.insetData(xyz);
								}
								// The transaction is closed after all inserts, and only then is
								// the listener given the list in server order.
								db.endTranscation();
								if (listener != null)
									listener.onFinish(list);
							} else {
								if (listener != null)
									listener.onError(0);
							}
						}

						@Override
						public void onError(ConnectUtils.ConnectStatus status, Exception e) {
							LogUtils.jkez(TAG, "error..");
							if (listener != null)
								listener.onError(1);
						}
					});
		}
	}

	/**
	 * Names the eight measures. Note that FatData.getMainDate uses a different index order than
	 * these ordinals.
	 */
	public static enum FatType {
		WEIGHT, BONE, BODYFAT, MUSCLE, BODYWATER, VISFAT, BMR, BMI 
	}

	public interface FatDataCallbackListener {
		public void onError(int statusId);

		public void onFinish(List<FatData> data);
	}

}
