/*
 * Fetches the user's latest position record and keeps retrying until the server returns one.
 * onStartCommand hands off through a Handler to loadPosData. That method takes the userid from
 * loginInfo or stored preferences, adds the last SYN_LOC sync time if one is stored, and posts to
 * findsglastdata with labels for sgdata items holding createtime, lat, lng and address. On state
 * 200 the first item becomes a PosData that PosQerAdapter saves; the service then stops itself,
 * records success, notifies and broadcasts ACTION_LOC_SUCCESS. No network, no userid, a non-200
 * state or a request error each lead to startAlarm, which schedules AutoLocReceiver 10 seconds
 * later.
 */
package com.ralvalix.server;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.broadcast.AutoLocReceiver;
import com.ralvalix.broadcast.NotificationReceiver;
import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.position.PosData;
import com.ralvalix.cloudapp.position.PosQerAdapter;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.SynAbout;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.xml.XMLClassify;

import java.util.List;

/**
 * 实现定位服务..
 */
public class LongLocService extends Service {
	private static String TAG = "LongLocService";
	/**
	 * Created lazily before the request and reused in the success callback.
	 */
	private SynAdapter synAd;
	/**
	 * Opened only when loginInfo is null, and cached after that.
	 */
	private SharedPreferences spf;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			loadPosData();
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}).start();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	private void startAlarm() {
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// 10000 ms means the retry broadcast fires 10 s later, waking the device if needed; the
		// same request code 0 each time means a new alarm replaces any pending one.
		int time = 10000;
		long triggerAtTime = SystemClock.elapsedRealtime() + time;
		Intent receiver = new Intent(this, AutoLocReceiver.class);
		PendingIntent pi = PendingIntent.getBroadcast(this, 0, receiver, 0);
		manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
	}

	/**
	 * 读取上一次的数据
	 */
	public void loadPosData() {
		if (!NetworkUtils.getNetworkState(LongLocService.this)) {
			startAlarm();
		} else {
			String userid = null;
			// Fallback when the in-memory login is missing: the stored userid is used, and if none
			// is stored, the method schedules a retry and returns without a request.
			if (PublicData.loginInfo == null) {
				LogUtils.jkez(TAG, "PublicData.loginInfo is null");
				if (spf == null) {
					spf = getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE);
				}
				userid = spf.getString(LoginModel.useridKey, null);
				if (userid == null) {
					startAlarm();
					return;
				}
			} else {
				userid = PublicData.loginInfo.getUserid();
			}
			String urlstr = "http://" + PublicData.domain + PublicData.port + "/jkezapp/findsglastdata";
			StringBuilder params = new StringBuilder();
			params.append("userid=" + userid);
			// 基站
			params.append("&lac=" + "0");
			params.append("&cid=" + "0");
			// 同步时间
			if (synAd == null) {
				synAd = new SynAdapter();
			}
			// This is null when no time is stored; createtime is then left out, and the body
			// carries only userid, lac and cid.
			String createtime = synAd.getSystimeForShare(LongLocService.this, SmsConfig.SYNTYPE.SYN_LOC);
			if (createtime != null) {
				params.append("&createtime=" + createtime);
			}
			LogUtils.jkez(TAG, "URL:" + urlstr + "?" + params.toString());
			ConnectParserLabModel lab = new ConnectParserLabModel();
			// Labels handed to ConnectUtils for parsing the reply: items are looked up under
			// sgdata and read for these four child labels, the same four that getLab reads below.
			String[] mainlab = { "sgdata" };
			lab.setMainlab(mainlab);
			String[] childlab = { "createtime", "lat", "lng", "address" };
			lab.setChildlab(childlab);
			lab.setStatelab("success");
			ConnectUtils.sendHttpRequestWithPost(urlstr, params.toString(), lab, new ConnectCallbackListener() {
				@Override
				public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
					// This is read before the state check, and only the state-200 branch uses it.
					List<XMLClassify> strResult = info.getDatainfo();
					if ("200".equals(info.getState())) {
						PosData data = new PosData();
						// Only the first item is used, and any further items are ignored.
						XMLClassify infodata = strResult.get(0);
						data.setTime(infodata.getLab("createtime"));
						data.setAddress(infodata.getLab("address"));
						// The coordinates arrive as text and are converted with
						// StringUtils.stringToDouble.
						data.setLat(StringUtils.stringToDouble(infodata.getLab("lat")));
						data.setLng(StringUtils.stringToDouble(infodata.getLab("lng")));
						// 保存
						PosQerAdapter.saveData(LongLocService.this, data);
						// 结束后台服务
						Intent stopservice=new Intent(LongLocService.this,LongLocService.class);
						// stopService only requests the stop; the save, notification and broadcast
						// below still run in this callback.
						LongLocService.this.stopService(stopservice);
						//保存同步状态
						if(synAd==null){
							synAd=new SynAdapter();
						}
						synAd.saveSynState(LongLocService.this, SmsConfig.SYNTYPE.SYN_LOC, SynAbout.SYNRESSTATE.SYNRES_SUCCESS);
						// The SYN_LOC count is reset to 0 alongside the success state.
						synAd.saveSynCount(LongLocService.this, SmsConfig.SYNTYPE.SYN_LOC, 0);
						// The notification text is the address just saved, behind a fixed prefix.
						createNotification(LongLocService.this,"定位成功","当前位置:"+data.getAddress(),"来新的定位数据啦");
						//发送事件广播
						Intent intent=new Intent("ACTION_LOC_SUCCESS");
						sendBroadcast(intent);
					} else {
						startAlarm();
					}
				}

				@Override
				public void onError(ConnectUtils.ConnectStatus code, Exception e) {
					LogUtils.jkez(TAG, "error..");
					// A transport error retries in 10 s, the same as a non-200 state.
					startAlarm();
				}
			});
		}
	}
	/**
	 * 创建一个定位成功的通知
	 * @param title
	 * @param address
	 * @param ticker
	 */
	@SuppressLint("NewApi")
	public static void createNotification(Context context,String title,String address,String ticker) {
		//如果在定位页面，则不显示
		if(!PublicData.locPage){
			NotificationManager manager = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
			mBuilder.setSmallIcon(R.drawable.ic_notification)
					.setContentTitle(title)
					.setContentText(address)//实际显示的内容
					.setTicker(ticker)//通知到达手机状态栏显示的内容
					.setDefaults(Notification.DEFAULT_VIBRATE)
					.setWhen(System.currentTimeMillis());
			Intent resultIntent=new Intent(context,NotificationReceiver.class);
			resultIntent.setAction("ACTION_LOC_NOTIFICTION");
			// FLAG_UPDATE_CURRENT keeps one PendingIntent for this action, and tapping the
			// notification sends ACTION_LOC_NOTIFICTION to NotificationReceiver.
			PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context,0, resultIntent,PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.setContentIntent(resultPendingIntent);
			Notification notification = mBuilder.build();
			// This plain assignment replaces the flags set by build().
			notification.flags = Notification.FLAG_NO_CLEAR;//通知栏消息不可清除
			// With the fixed id posNotifityId, a newer location notification replaces the old one
			// instead of adding another.
			manager.notify(SmsConfig.posNotifityId, notification);
		}
	}
	/**
	 * Removes the location notification by the same posNotifityId.
	 */
	public static void cancelNotification(Context context){
		NotificationManager manager = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
		manager.cancel(SmsConfig.posNotifityId);
	}
}
