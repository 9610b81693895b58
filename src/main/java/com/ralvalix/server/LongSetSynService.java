/*
 * Polls findSysnState until the server reports state 200 for the user's SYN_SET sync, then stops
 * and reports success. A start hands off through a Handler to checkSetSynState. That method takes
 * the userid from PublicData.loginInfo or the login SharedPreferences and sends it with lac and
 * cid fixed at 0, plus the stored SYN_SET sync time when there is one. Success saves
 * SYNRES_SUCCESS and a count of 0, shows a notification unless PublicData.oneSynPage is set, and
 * broadcasts ACTION_SYN_SUCCESS. Every other outcome, including no network, no userid, a null or
 * non-200 state and request errors, ends in startAlarm, which schedules AutoSetReceiver 10 seconds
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
import com.ralvalix.broadcast.AutoSetReceiver;
import com.ralvalix.broadcast.NotificationReceiver;
import com.ralvalix.clez.R;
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

public class LongSetSynService extends Service {
	private static String TAG = "LongSetSynService";
	/**
	 * Created lazily before the request and reused in the callback.
	 */
	private SynAdapter synAd;
	/**
	 * Opened only when loginInfo is null, and kept for later checks.
	 */
	private SharedPreferences spf;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			checkSetSynState();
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
		// 10000 ms schedules the retry 10 s out on the time-since-boot clock with device wakeup;
		// request code 0 makes each call replace the pending alarm.
		int time = 10000;
		long triggerAtTime = SystemClock.elapsedRealtime() + time;
		Intent receiver = new Intent(this, AutoSetReceiver.class);
		PendingIntent pi = PendingIntent.getBroadcast(this, 0, receiver, 0);
		manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
	}

	public void checkSetSynState() {
		if (!NetworkUtils.getNetworkState(LongSetSynService.this)) {
			startAlarm();
		} else {
			String userid = null;
			// If loginInfo is null, the stored userid is used; if that is missing too, a retry is
			// scheduled and no request is sent.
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
			String urlstr = "http://" + PublicData.domain + PublicData.port + "/jkezapp/findSysnState";
			StringBuilder params = new StringBuilder();
			params.append("userid=" + userid);
			// 基站
			params.append("&lac=" + "0");
			params.append("&cid=" + "0");
			// 同步时间
			if (synAd == null) {
				synAd = new SynAdapter();
			}
			// This is null when no SYN_SET time has been stored.
			String createtime = synAd.getSystimeForShare(LongSetSynService.this, SmsConfig.SYNTYPE.SYN_SET);
			if (createtime != null) {
				// The value is sent under the key createTime only when a sync time exists, and is
				// omitted otherwise.
				params.append("&createTime=" + createtime);
			}
			LogUtils.jkez(TAG, "URL:" + urlstr + "?" + params.toString());
			ConnectParserLabModel lab = new ConnectParserLabModel();
			lab.setStatelab("success");
			ConnectUtils.sendHttpRequestWithPost(urlstr, params.toString(), lab, new ConnectCallbackListener() {
				@Override
				public void onFinish(ConnectUtils.ConnectStatus code, ConnectParserResModel info) {
					String state = info.getState();
					// The null check comes first so equals below is never called on null; a null
					// state retries like any failure.
					if (state == null) {
						startAlarm();
					} else {
						if (state.equals("200")) {
							// 结束后台服务
							Intent stopservice = new Intent(LongSetSynService.this, LongSetSynService.class);
							// This only requests the stop, so the state save, notification and
							// broadcast below still run.
							LongSetSynService.this.stopService(stopservice);
							// 保存同步状态
							if (synAd == null) {
								synAd = new SynAdapter();
							}
							synAd.saveSynState(LongSetSynService.this, SmsConfig.SYNTYPE.SYN_SET, SynAbout.SYNRESSTATE.SYNRES_SUCCESS);
							// The SYN_SET count is reset to 0 together with the success state.
							synAd.saveSynCount(LongSetSynService.this, SmsConfig.SYNTYPE.SYN_SET, 0);
							// 通知
							createNotification(LongSetSynService.this, "同步成功", "已经同步成功");
							// 发送同步成功广播
							Intent intent = new Intent("ACTION_SYN_SUCCESS");
							sendBroadcast(intent);
						} else {
							// 稍后重连
							startAlarm();
						}
					}
				}

				@Override
				public void onError(ConnectUtils.ConnectStatus code, Exception e) {
					LogUtils.jkez(TAG, "error..");
					// A request error is retried in 10 s, the same as a failed state.
					startAlarm();
				}
			});
		}
	}

	/**
	 * 创建一个同步结果的通知
	 */
	@SuppressLint("NewApi")
	public static void createNotification(Context context, String title, String content) {
		//如果在同步页面，则不显示
		if(!PublicData.oneSynPage){
			NotificationManager manager = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
			mBuilder.setSmallIcon(R.drawable.ic_notification)
					.setContentTitle(title)
					.setContentText(content)// 实际显示的内容
					.setTicker("同步有结果啦")// 通知到达手机状态栏显示的内容
					.setDefaults(Notification.DEFAULT_VIBRATE)
					.setWhen(System.currentTimeMillis());
			Intent resultIntent = new Intent(context, NotificationReceiver.class);
			resultIntent.setAction("ACTION_SET_NOTIFICTION");
			// FLAG_UPDATE_CURRENT keeps a single PendingIntent for ACTION_SET_NOTIFICTION, and
			// tapping the notification sends it to NotificationReceiver.
			PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context, 0, resultIntent,PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.setContentIntent(resultPendingIntent);
			Notification notification = mBuilder.build();
			// This plain assignment replaces the flags produced by build().
			notification.flags = Notification.FLAG_NO_CLEAR;// 通知栏消息不可清除
			// The fixed synNotifityId makes each new result replace the previous notification.
			manager.notify(SmsConfig.synNotifityId, notification);
		}
	}

	/**
	 * Removes the sync notification by the same synNotifityId that createNotification used.
	 */
	public static void cancelNotification(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
		manager.cancel(SmsConfig.synNotifityId);
	}
}
