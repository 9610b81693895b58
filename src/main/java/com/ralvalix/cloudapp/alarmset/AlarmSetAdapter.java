/*
 * Syncs the user's eight health alarm slots with the server and mirrors them in a local database.
 * upLoadToServer posts one alarm with user, cell and device identifiers; on a "200" state it
 * stores that alarm locally through writeData. getDataFromServer fetches all eight slots, and
 * parseData hands each clock string to insertToDb, which fills in a default for an empty slot,
 * parses it with saveData and inserts or updates its row. Both requests report through
 * AlarmSetListener: CONNECT_200 on success, CONNECT_600 for any other state, and CONNECT_ERROR for
 * a missing state or a failed request.
 */
package com.ralvalix.cloudapp.alarmset;

import android.content.Context;

import com.ralvalix.configure.PublicData;
import com.ralvalix.db.AlarmSetDataBaseAdapter;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.xml.XMLClassify;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟数据类，与服务器交互
 * 
 */
public class AlarmSetAdapter {

	private static final String TAG = "AlarmSetAdapter";
	/**
	 * Created on first use by writeData or insertToDb and then reused, so it stays bound to the
	 * Context of whichever call came first.
	 */
	private AlarmSetDataBaseAdapter db;

	/**
	 * 向服务器发送数据
	 * 
	 * @param context
	 * @param index
	 *            服务器对应闹钟的哪几个
	 * @param data
	 * @param listener
	 * @throws UnsupportedEncodingException
	 */
	public void upLoadToServer(Context context, int index, AlarmSetData data, AlarmSetListener listener) throws UnsupportedEncodingException {
		// Without a logged-in user id the method returns at once and the listener is never called.
		if (null == PublicData.loginInfo.getUserid())
			return;
		// Final copies so the anonymous callback below can reach them after this method has
		// returned.
		final Context mcontext = context;
		final AlarmSetData mdata = data;
		final AlarmSetListener mlistener = listener;
		GsmUtils gsmUtils = new GsmUtils(context);
		String urlString = "";
		urlString = "http://" + PublicData.domain + PublicData.port + "/jkezapp/saveHealthClock";
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("userid=" + PublicData.loginInfo.getUserid());
		stringBuilder.append("&clockName=" + URLEncoder.encode(data.getName(), "utf-8"));
		// Precondition: the time holds a colon so that both an hour part and a minute part exist,
		// e.g. "08:05" gives hour 8 and minute 5.
		String[] arr = StringUtils.split(data.getTime(), ":");
		stringBuilder.append("&hour=" + StringUtils.stringToInt(arr[0]));
		stringBuilder.append("&minute=" + StringUtils.stringToInt(arr[1]));
		stringBuilder.append("&type=" + data.getRingMode());
		stringBuilder.append("&state=" + data.getAlertState());
		// The server slot, 1 to 8, that this alarm is saved into.
		stringBuilder.append("&index=" + index + "");
		stringBuilder.append("&lac=" + gsmUtils.gsmGetLac());
		stringBuilder.append("&cid=" + gsmUtils.gsmGetCid());
		// When the reported SIM state is not 1 the device IMSI is sent, falling back to the
		// login's mo value if it is null; when the state is 1 the mo value is sent directly.
		if (1 != gsmUtils.gsmGetImsiState()) {
			String text = gsmUtils.gsmGetIMSI();
			if (text == null) {
				text = PublicData.loginInfo.getMo();
			}
			stringBuilder.append("&imsi=" + text);
		} else {
			stringBuilder.append("&imsi=" + PublicData.loginInfo.getMo());
		}
		stringBuilder.append("&imei=" + gsmUtils.gsmGetIMEI());
		// Only a non-blank server record id is sent; saveData fills it from the "id" field of a
		// fetched reply.
		String id = data.getDataid();
		if (!StringUtils.isBlank(id))
			stringBuilder.append("&id=" + id);
		String params = stringBuilder.toString();
		LogUtils.jkez(TAG, "URL:" + urlString + "?" + params);
		ConnectParserLabModel lab = new ConnectParserLabModel();
		// The save request sets only a state label, with no main or child labels, unlike the fetch
		// request.
		lab.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(urlString, params, lab, new ConnectCallbackListener() {

			@Override
			public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
				String msg = info.getState();
				if (null != msg) {
					// Only the exact string "200" counts as success, and the alarm is written
					// locally only then, so the database changes only after the server accepted
					// it.
					if (msg.equals("200")) {
						LogUtils.jkez(TAG, "success..");
						writeData(mcontext, mdata);
						if (null != mlistener) {
							// Upload success passes no list; only the fetch delivers alarms.
							mlistener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200, null);
						}
					} else {
						if (null != mlistener) {
							mlistener.onError(ConnectUtils.CONNECTSTATE.CONNECT_600);
						}
					}

				} else {
					if (null != mlistener) {
						mlistener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
					}
				}

			}

			@Override
			public void onError(ConnectUtils.ConnectStatus code, Exception e) {
				LogUtils.jkez(TAG, "error..");
				if (null != mlistener) {
					mlistener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}

	/**
	 * 每更新一次数据就写入一次
	 * 
	 * @param context
	 * @param alarmData
	 */
	private void writeData(Context context, AlarmSetData alarmData) {
		if (null == db) {
			db = new AlarmSetDataBaseAdapter(context);
		}
		// Rows are keyed by slot number: the alarm's searchId is looked up as a string, and an
		// existing row is updated so a slot never gets a second row.
		AlarmSetData data = db.findData(alarmData.getSearchId() + "");
		if (null == data) {
			db.insetData(alarmData);
		} else {
			db.updateData(alarmData);
		}
	}

	/**
	 * 从服务器获取数据
	 * 
	 * @param context
	 * @param listener
	 */
	public void getDataFromServer(Context context, AlarmSetListener listener) {
		// Returns silently, with no listener call, when there is no user id or no network.
		if (null == PublicData.loginInfo.getUserid())
			return;
		if (!NetworkUtils.getNetworkState(context))
			return;
		final Context mcontext = context;
		final AlarmSetListener mlistener = listener;
		GsmUtils gsmUtils = new GsmUtils(context);
		String urlString = "";
		urlString = "http://" + PublicData.domain + PublicData.port + "/jkezapp/findHealthClockInfo";
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("userid=" + PublicData.loginInfo.getUserid());
		stringBuilder.append("&lac=" + gsmUtils.gsmGetLac());
		stringBuilder.append("&cid=" + gsmUtils.gsmGetCid());
		String params = stringBuilder.toString();
		LogUtils.jkez(TAG, "URL:" + urlString + "?" + params);
		ConnectParserLabModel lab = new ConnectParserLabModel();
		// The reply is parsed under a healthClock element whose children are the record id, device
		// ids and the eight clock strings read by parseData.
		String[] mainLab = { "healthClock" };
		lab.setMainlab(mainLab);
		String[] childLab = { "id", "imei", "imsi", "clock1", "clock2", "clock3", "clock4", "clock5", "clock6", "clock7", "clock8" };
		lab.setChildlab(childLab);
		lab.setStatelab("success");
		ConnectUtils.sendHttpRequestWithPost(urlString, params, lab, new ConnectCallbackListener() {

			@Override
			public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
				List<XMLClassify> strResult = info.getDatainfo();
				String msg = info.getState();
				if (null != msg) {
					if (msg.equals("200")) {
						// Only the first healthClock entry is used.
						XMLClassify infodata = strResult.get(0);
						LogUtils.jkez(TAG, "success..");
						// parseData writes every slot into the database before the list reaches
						// the listener.
						List<AlarmSetData> list = parseData(mcontext, infodata);
						if (null != mlistener) {
							mlistener.onFinish(ConnectUtils.CONNECTSTATE.CONNECT_200, list);
						}
					} else {
						if (null != mlistener) {
							mlistener.onError(ConnectUtils.CONNECTSTATE.CONNECT_600);
						}
					}

				} else {
					if (null != mlistener) {
						mlistener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
					}
				}

			}

			@Override
			public void onError(ConnectUtils.ConnectStatus code, Exception e) {
				LogUtils.jkez(TAG, "error..");
				if (null != mlistener) {
					mlistener.onError(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
				}
			}
		});
	}

	/**
	 * 8个闹钟定义
	 * 
	 * @param context
	 * @param infodata
	 * @return
	 */
	private List<AlarmSetData> parseData(Context context, XMLClassify infodata) {
		// Returns exactly eight alarms in slot order 1 to 8, all carrying the one server id; each
		// clock string goes through insertToDb, which also stores it.
		List<AlarmSetData> list = new ArrayList<AlarmSetData>();
		String id = infodata.getLab("id");
		String str = infodata.getLab("clock1");
		list.add(insertToDb(context, id, str, 1));
		str = infodata.getLab("clock2");
		list.add(insertToDb(context, id, str, 2));
		str = infodata.getLab("clock3");
		list.add(insertToDb(context, id, str, 3));
		str = infodata.getLab("clock4");
		list.add(insertToDb(context, id, str, 4));
		str = infodata.getLab("clock5");
		list.add(insertToDb(context, id, str, 5));
		str = infodata.getLab("clock6");
		list.add(insertToDb(context, id, str, 6));
		str = infodata.getLab("clock7");
		list.add(insertToDb(context, id, str, 7));
		str = infodata.getLab("clock8");
		list.add(insertToDb(context, id, str, 8));
		return list;
	}

	/**
	 * 有的闹钟可能没有设置，此时使用默认的闹钟数据并写入数据库
	 * 
	 * @param context
	 * @param id
	 * @param str
	 * @param index
	 * @return
	 */
	private AlarmSetData insertToDb(Context context, String id, String str, int index) {
		if (null == db) {
			db = new AlarmSetDataBaseAdapter(context);
		}
		// A missing clock string is replaced by a default in the form
		// slot@name@hour@minute@ringMode@alertState, giving 8:00, ring mode 0 and state 0; slots
		// come in pairs sharing a name numbered 1 and 2, e.g. slot 4 gets suffix 4 - 2 = 2.
		if (null == str) {
			switch (index) {
			case 1:
				str = index + "@吃药提醒" + index + "@8@0@0@0";
				break;
			case 2:
				str = index + "@吃药提醒" + index + "@8@0@0@0";
				break;
			case 3:
				str = index + "@血压测量" + (index - 2) + "@8@0@0@0";
				break;
			case 4:
				str = index + "@血压测量" + (index - 2) + "@8@0@0@0";
				break;
			case 5:
				str = index + "@血糖测量" + (index - 4) + "@8@0@0@0";
				break;
			case 6:
				str = index + "@血糖测量" + (index - 4) + "@8@0@0@0";
				break;
			case 7:
				str = index + "@闹铃提醒" + (index - 6) + "@8@0@0@0";
				break;
			case 8:
				str = index + "@闹铃提醒" + (index - 6) + "@8@0@0@0";
				break;
			}
		}
		// The first field is the slot number and serves as the lookup key, so each slot keeps a
		// single row.
		String[] arr = StringUtils.split(str, "@");
		AlarmSetData data = db.findData(arr[0]);
		if (null == data) {
			data = new AlarmSetData();
			// saveData fills the same object that is returned, so the caller gets exactly what was
			// stored.
			db.insetData(saveData(id, arr, data));
		} else {
			db.updateData(saveData(id, arr, data));
		}
		return data;
	}

	/**
	 * 转化成bean对象
	 * 
	 * @param id
	 * @param arr
	 * @param data
	 * @return
	 */

	private AlarmSetData saveData(String id, String[] arr, AlarmSetData data) {
		// Fields by position: 0 slot number, 1 name, 2 hour, 3 minute, 4 ring mode, 5 alert state.
		data.setSearchId(StringUtils.stringToInt(arr[0]));
		data.setName(arr[1]);
		int hour = StringUtils.stringToInt(arr[2]);
		int minute = StringUtils.stringToInt(arr[3]);
		// Pads each part to two digits: hour 8 and minute 5 give "08:05", while 14 and 30 stay
		// "14:30"; this is the colon form upLoadToServer later splits.
		String time = (hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute);
		data.setTime(time);
		data.setRingMode(StringUtils.stringToInt(arr[4]));
		data.setAlertState(StringUtils.stringToInt(arr[5]));
		// The server record id, sent back as id on the next upload.
		data.setDataid(id);
		return data;
	}

	/**
	 * Callback for both requests; onFinish carries a list only for getDataFromServer.
	 */
	public interface AlarmSetListener {
		public void onFinish(ConnectUtils.CONNECTSTATE state, List<AlarmSetData> list);

		public void onError(ConnectUtils.CONNECTSTATE state);
	}
}
