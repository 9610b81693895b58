/*
 * Polls until the contact sync is confirmed, then reports success. Each start posts a message to a
 * Handler created with the service, so checkContackSuccess runs on that Handler's thread. It takes
 * the userid from PublicData.loginInfo, or from the login SharedPreferences when that is null, and
 * asks SynAdapter for the SYN_PB state. On CONNECT_200 it stops itself, saves the success state
 * and a count of 0, shows a notification and broadcasts ACTION_CONTACT_SUCCESS. When there is no
 * network, no userid or any other result, it calls startAlarm, which schedules AutoContactReceiver
 * 10 seconds later.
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
import com.ralvalix.broadcast.AutoContactReceiver;
import com.ralvalix.broadcast.NotificationReceiver;
import com.ralvalix.clez.R;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.SynAbout;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;

/**
 * 联系人服务
 */
public class LongContactService extends Service {
	private static String TAG = "LongContactService";
	/**
	 * Created on the first check and then reused, including inside the sync callback.
	 */
	private SynAdapter synAd;
	/**
	 * Opened only when loginInfo is null, then cached for later checks.
	 */
	private SharedPreferences spf;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			checkContackSuccess();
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
		// 10000 ms means the receiver fires 10 s later on the clock that counts time since boot,
		// waking the device if it is asleep. Request code 0 reuses one PendingIntent, so a new
		// alarm replaces any pending one.
		int time = 10000;
		long triggerAtTime = SystemClock.elapsedRealtime() + time;
		Intent receiver = new Intent(this, AutoContactReceiver.class);
		PendingIntent pi = PendingIntent.getBroadcast(this, 0, receiver, 0);
		manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
	}
	
	/**
	 * 检查通讯录是否上传成功
	 */
	public void checkContackSuccess() {
		if(!NetworkUtils.getNetworkState(this)){
			startAlarm();
		}else{
			String userid=null;
			// When the in-memory login is gone, the stored userid is read instead; if none is
			// stored, no request is made and a retry follows in 10 s.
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
			}else{
				userid=PublicData.loginInfo.getUserid();
			}
			if (synAd == null) {
				synAd = new SynAdapter();
			}
			// The check is asynchronous, and its result arrives in onFinish below.
			synAd.checkSynState(this,userid, SmsConfig.SYNTYPE.SYN_PB, new SynAdapter.SynListener() {
				@Override
				public void onFinish(ConnectUtils.CONNECTSTATE cs) {
					if(cs==ConnectUtils.CONNECTSTATE.CONNECT_200){
						LogUtils.jkez(TAG, "success..");
						//结束后台服务
						Intent stopservice=new Intent(LongContactService.this,LongContactService.class);
						// stopService only asks the system to stop the service, so the remaining
						// steps of this callback still run.
						LongContactService.this.stopService(stopservice);
						//保存同步状态
						synAd.saveSynState(LongContactService.this, SmsConfig.SYNTYPE.SYN_PB, SynAbout.SYNRESSTATE.SYNRES_SUCCESS);
						// The stored count is reset to 0 together with the success state.
						synAd.saveSynCount(LongContactService.this, SmsConfig.SYNTYPE.SYN_PB, 0);
						createNotification(LongContactService.this,"通讯录同步成功","已经同步成功","孝心e族来新通知啦");
						//发送同步成功广播
						Intent intent=new Intent("ACTION_CONTACT_SUCCESS");
						sendBroadcast(intent);
					}else{
						//稍后重连
						startAlarm();
					}
				}
			});
		}
	}
	/**
	 * 创建一个通讯录同步成功的通知
	 */
	@SuppressLint("NewApi")
	public static void createNotification(Context context,String title,String address,String ticker) {
		//如果在通讯录页面，则不显示
		if(!PublicData.contactPage){
			NotificationManager manager = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
			mBuilder.setSmallIcon(R.drawable.ic_notification)
					.setContentTitle(title)
					.setContentText(address)//实际显示的内容
					.setTicker(ticker)//通知到达手机状态栏显示的内容
					.setDefaults(Notification.DEFAULT_VIBRATE)
					.setWhen(System.currentTimeMillis());
			Intent resultIntent=new Intent(context,NotificationReceiver.class);
			resultIntent.setAction("ACTION_PB_NOTIFICTION");
			// FLAG_UPDATE_CURRENT keeps a single PendingIntent for this action and request code,
			// and tapping the notification sends ACTION_PB_NOTIFICTION to NotificationReceiver.
			PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context,0, resultIntent,PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.setContentIntent(resultPendingIntent);
			Notification notification = mBuilder.build();
			// This plain assignment replaces whatever flags build() produced.
			notification.flags = Notification.FLAG_NO_CLEAR;//通知栏消息不可清除
			// With a fixed id, a later notify replaces this notification, and cancelNotification
			// removes it by the same id.
			manager.notify(SmsConfig.pbNotifityId, notification);
		}
	}
	/**
	 * Removes the contact-sync notification by the id that createNotification used.
	 */
	public static void cancelNotification(Context context){
		NotificationManager manager = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
		manager.cancel(SmsConfig.pbNotifityId);
	}
}
