/*
 * Runs a repeating online check in a Service. Each start spawns a thread that calls checkOnLine,
 * which does nothing unless PublicData.exitFlag is true. Otherwise it posts the userid to the
 * appOnLine endpoint and logs whether the parsed state was 200, or skips the request when there is
 * no network or no userid. Every path past the flag check ends in startAlarm, which schedules a
 * broadcast to BackgroundReceiver 30 seconds later.
 */
package com.ralvalix.server;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.ralvalix.broadcast.BackgroundReceiver;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;

/**
 * 服务
 */
public class BackgroundService extends Service {
	private static String TAG="BackgroundService";
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The check runs off the main thread, and the request itself is handed to ConnectUtils
		// with a callback.
		new Thread(new Runnable() {
			@Override
			public void run() {
				checkOnLine();
			}
		}).start();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null tells the system that clients cannot bind; the service is only started.
		return null;
	}
	private void startAlarm() {
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// 30000 ms puts the broadcast 30 s after now on the elapsedRealtime clock, which counts
		// time since boot including sleep; ELAPSED_REALTIME_WAKEUP wakes the device when it fires.
		int time=30000;
		long triggerAtTime = SystemClock.elapsedRealtime() + time;
		Intent receiver=new Intent(this,BackgroundReceiver.class);
		// Request code 0 and an unchanged intent give the same PendingIntent on every call, so
		// AlarmManager.set replaces any earlier pending alarm instead of stacking a second one.
		PendingIntent pi=PendingIntent.getBroadcast(this, 0, receiver, 0);
		manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
	}
	
	/**
	 * 检测是否在线
	 */
	public void checkOnLine(){
		// When the flag is false, nothing is sent and no alarm is set, so the cycle stops here.
		if(PublicData.exitFlag){
			if(!NetworkUtils.getNetworkState(this)){
				startAlarm();
			}else{
				if(PublicData.loginInfo.getUserid()==null){
					startAlarm();
				}else{
					//以请求来分辨是否在线
					String urlstr="http://"+PublicData.domain+PublicData.port+"/jkezapp/appOnLine";
					StringBuilder params=new StringBuilder();
					params.append("userid="+PublicData.loginInfo.getUserid());
					LogUtils.jkez(TAG, "URL:"+urlstr+"?"+params.toString());
					ConnectParserLabModel lab=new ConnectParserLabModel();
					lab.setStatelab("success");
					ConnectUtils.sendHttpRequestWithPost(urlstr, params.toString(), lab, new ConnectCallbackListener() {
							@Override
							public void onFinish(ConnectUtils.ConnectStatus code,ConnectParserResModel info) {
								if("200".equals(info.getState())){
									LogUtils.jkez(TAG, "200");
								}else{
									LogUtils.jkez(TAG, "600");
								}
								// The check is rescheduled whether or not the state was 200, so it
								// keeps repeating while exitFlag stays true.
								startAlarm();
							}
							@Override
							public void onError(ConnectUtils.ConnectStatus code, Exception e) {
								LogUtils.jkez(TAG, "error..");
								startAlarm();
							}
					});
				}
			}
		}
	}
}
