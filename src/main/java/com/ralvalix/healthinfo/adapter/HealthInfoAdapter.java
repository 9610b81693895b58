/*
 * Loads health articles from the server: paged lists per category, the user's collected list, and
 * one article's detail. Each method builds a form-style POST body, tells ConnectUtils which XML
 * tags to extract, and handles the parsed reply in a callback. State "200" yields data, any other
 * non-null state reports CONNECT_600, and a null state or transport error reports CONNECT_ERROR.
 * The two list loads also cache rows per type in a local table, clearing that type first when page
 * is 0. A null listener only skips notification.
 */
package com.ralvalix.healthinfo.adapter;

import android.content.Context;

import com.ralvalix.configure.PublicData;
import com.ralvalix.db.HealthInfoCollectDataBaseAdapter;
import com.ralvalix.db.HealthInfoDataBaseAdapter;
import com.ralvalix.healthinfo.HealthInfoData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.ConnectUtils.ConnectStatus;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.xml.XMLClassify;
import com.ralvalix.xml.XMLLabContainer;

import java.util.ArrayList;
import java.util.List;

public class HealthInfoAdapter {
	/**
	 * Sent as size on every list request, so each page asks for at most 20 items.
	 */
	public final static int pageNumber = 20;

	private Context context;

	private final static String TAG = "HealthInfoAdapter";

	public HealthInfoAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 根据一级分类id加载列表数据
	 */
	public void loadData(int type, int page, String createtime,
			final HealthInfoCallbackListener listener) {
		String address = "http://" + PublicData.domain + PublicData.port
				+ "/jkezapp/findMsgList";
		StringBuilder param = new StringBuilder();
		// With type 2, page 0 and a null createtime, the body is "type=2&page=0&size=20";
		// createtime, when given, is appended as is.
		param.append("type=").append(type + "");
		param.append("&page=").append(page + "");
		param.append("&size=").append(pageNumber + "");
		if (createtime != null) {
			param.append("&createTime=").append(createtime);
		}
		LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());

		// Each "item" element becomes one record with the five child tags listed; the state
		// compared with "200" below is read through the "success" state label.
		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainLab = { "item" };
		lab.setMainlab(mainLab);
		String[] childLab = { "id", "ktitle", "ndate", "knhit", "imgUrl" };
		lab.setChildlab(childLab);
		lab.setStatelab("success");

		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab,
				new ConnectCallbackListener() {

					@Override
					public void onFinish(ConnectStatus status,
							ConnectParserResModel info) {
						List<XMLClassify> strResult = info.getDatainfo();
						String state = info.getState();
						if (state != null) {
							if (state.equals("200")) {
								List<HealthInfoData> healthdata = new ArrayList<HealthInfoData>();
								HealthInfoDataBaseAdapter db = new HealthInfoDataBaseAdapter(
										context);
								// The optional clear and all inserts run inside one database
								// transaction.
								db.beginTransaction();// 开启事务
								// Page 0 replaces this type's cached rows and later pages append.
								// For example, page 0 with 20 items clears type 2 and writes 20
								// rows, and page 1 adds up to 20 more.
								if (page == 0) {// 为第一页数据，可以删除
									db.deleteTable(type);
								}
								HealthInfoData data;
								for (int i = 0; i < strResult.size(); i++) {
									data = new HealthInfoData();
									XMLClassify xmlData = strResult.get(i);
									// The list endpoint's id goes into dataid, whereas
									// loadCollectData stores the same tag as collectionid.
									data.setDataid(xmlData.getLab("id"));
									data.setTitle(xmlData.getLab("ktitle"));
									data.setTime(xmlData.getLab("ndate"));
									data.setClicknum(xmlData.getLab("knhit"));
									data.setImgUrl(xmlData.getLab("imgUrl"));
									// The response carries no type, so the request's type is
									// stored on every row; that is what deleteTable(type) clears
									// by.
									data.setType(type);
									healthdata.add(data);
									db.insetData(data);
								}
								db.endTranscation();// 结束事务
								if (listener != null) {
									// The listener gets the same objects that were inserted, in
									// server order; an empty reply still clears on page 0 and
									// reports an empty list.
									listener.onFinish(healthdata);
								}
							} else {
								if (listener != null) {
									// A state that is present but not "200" is reported as
									// CONNECT_600, separately from transport failures.
									listener.onError(CONNECTSTATE.CONNECT_600);
								}
							}
						} else {
							if (listener != null) {
								// A reply with no state is treated like a network failure.
								listener.onError(CONNECTSTATE.CONNECT_ERROR);
							}
						}
					}

					@Override
					public void onError(ConnectStatus status, Exception e) {
						LogUtils.jkez(TAG, "error..");
						if (listener != null) {
							listener.onError(CONNECTSTATE.CONNECT_ERROR);
						}
					}
				});
	}

	/**
	 * 根据一级分类id加载列表数据，收藏部分加载
	 */
	public void loadCollectData(int type, int page, String createtime,
			final HealthInfoCallbackListener listener) {
		String address = "http://" + PublicData.domain + PublicData.port
				+ "/jkezapp/findCollectList";
		StringBuilder param = new StringBuilder();
		// Requires PublicData.loginInfo to be set before the call, because the user id leads the
		// body.
		param.append("userId=").append(PublicData.loginInfo.getUserid());
		param.append("&type=").append(type + "");
		param.append("&page=").append(page + "");
		param.append("&size=").append(pageNumber + "");
		if (createtime != null) {
			param.append("&createTime=").append(createtime);
		}
		LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());

		ConnectParserLabModel lab = new ConnectParserLabModel();
		String[] mainLab = { "item" };
		lab.setMainlab(mainLab);
		String[] childLab = { "id", "ktitle", "ndate", "knhit", "imgUrl" };
		lab.setChildlab(childLab);
		lab.setStatelab("success");

		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab,
				new ConnectCallbackListener() {

					@Override
					public void onFinish(ConnectStatus status,
							ConnectParserResModel info) {
						List<XMLClassify> strResult = info.getDatainfo();
						String state = info.getState();
						if (state != null) {
							if (state.equals("200")) {
								List<HealthInfoData> healthdata = new ArrayList<HealthInfoData>();
								// Collected items are cached in their own table, so refreshing
								// them never touches the regular list cache.
								HealthInfoCollectDataBaseAdapter db = new HealthInfoCollectDataBaseAdapter(
										context);
								db.beginTransaction();// 开启事务
								if (page == 0) {// 为第一页数据，可以删除
									db.deleteTable(type);
								}
								HealthInfoData data;
								for (int i = 0; i < strResult.size(); i++) {
									data = new HealthInfoData();
									XMLClassify xmlData = strResult.get(i);
									// Here the id is kept as collectionid rather than dataid.
									data.setCollectionid(xmlData.getLab("id"));
									data.setTitle(xmlData.getLab("ktitle"));
									data.setTime(xmlData.getLab("ndate"));
									data.setClicknum(xmlData.getLab("knhit"));
									data.setImgUrl(xmlData.getLab("imgUrl"));
									data.setType(type);
									healthdata.add(data);
									db.insetData(data);
								}
								db.endTranscation();// 结束事务
								if (listener != null) {
									listener.onFinish(healthdata);
								}
							} else {
								if (listener != null) {
									listener.onError(CONNECTSTATE.CONNECT_600);
								}
							}
						} else {
							if (listener != null) {
								listener.onError(CONNECTSTATE.CONNECT_ERROR);
							}
						}
					}

					@Override
					public void onError(ConnectStatus status, Exception e) {
						LogUtils.jkez(TAG, "error..");
						if (listener != null) {
							listener.onError(CONNECTSTATE.CONNECT_ERROR);
						}
					}
				});
	}

	/**
	 * Fetches one article by id; the result is not cached and nothing is paged.
	 */
	public void loadDetailData(String id,
			final HealthDetailInfoCallbackListener listener) {
		String address = "http://" + PublicData.domain + PublicData.port
				+ "/jkezapp/findMsgContent";
		StringBuilder param = new StringBuilder();
		param.append("id=").append(id);
		LogUtils.jkez(TAG, "URL:" + address + "?" + param.toString());

		ConnectParserLabModel lab = new ConnectParserLabModel();
		// These are flat tags read once per reply, not per-item children, so they go through
		// setOnelab instead of main/child labels.
		String[] onelab = { "id", "ktitle", "kcontent", "kpath", "ndate",
				"source", "author" };
		lab.setOnelab(onelab);
		lab.setStatelab("success");

		ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab,
				new ConnectCallbackListener() {

					@Override
					public void onFinish(ConnectStatus status,
							ConnectParserResModel info) {
						List<XMLLabContainer> strResult = info
								.getOnedatainfo();
						String state = info.getState();
						if (state != null) {
							if (state.equals("200")) {
								HealthInfoData data = new HealthInfoData();
								// Each container is a tag/value pair matched by tag name; unknown
								// tags are ignored, a repeated tag leaves its last value, and
								// absent tags leave those fields unset.
								for (XMLLabContainer labData : strResult) {
									if (labData.getLab().equals("id")) {
										data.setDataid(labData.getData());
									}
									if (labData.getLab().equals("ktitle")) {
										data.setTitle(labData.getData());
									}
									if (labData.getLab().equals("kcontent")) {
										data.setContent(labData.getData());
									}
									if (labData.getLab().equals("kpath")) {//分享的URL
										data.setShareUrl(labData.getData());
									}
									if (labData.getLab().equals("ndate")) {
										data.setTime(labData.getData());
									}
									if (labData.getLab().equals("knhit")) {
										data.setClicknum(labData.getData());
									}
									if (labData.getLab().equals("source")) {
										data.setSource(labData.getData());
									}
									if (labData.getLab().equals("author")) {
										data.setAuthor(labData.getData());
									}
								}
								if (listener != null) {
									// The listener receives a single object built from whichever
									// tags arrived.
									listener.onFinish(data);
								}
							} else {
								if (listener != null) {
									listener.onError(CONNECTSTATE.CONNECT_600);
								}
							}
						} else {
							if (listener != null) {
								listener.onError(CONNECTSTATE.CONNECT_ERROR);
							}
						}
					}

					@Override
					public void onError(ConnectStatus status, Exception e) {
						LogUtils.jkez(TAG, "error..");
						if (listener != null) {
							listener.onError(CONNECTSTATE.CONNECT_ERROR);
						}
					}
				});
	}

	/**
	 * Callback for both list loads: onFinish gets the parsed page, possibly empty, and onError
	 * gets CONNECT_600 or CONNECT_ERROR.
	 */
	public static interface HealthInfoCallbackListener {
		public void onFinish(List<HealthInfoData> healthdata);

		public void onError(CONNECTSTATE error);
	}

	/**
	 * Same error contract as the list callback, but onFinish delivers one filled HealthInfoData.
	 */
	public static interface HealthDetailInfoCallbackListener {
		public void onFinish(HealthInfoData healthdata);

		public void onError(CONNECTSTATE error);
	}
}
