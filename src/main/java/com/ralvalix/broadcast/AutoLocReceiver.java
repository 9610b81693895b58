/*
 * Location version of the retry loop. Each call reads the saved SYN_LOC count. Below 20, it
 * restarts LongLocService, adds one to the count and saves the loading state. From 20 up, it stops
 * the service, saves the error state with the count reset to 0, notifies the user and broadcasts
 * ACTION_LOC_ERROR.
 */
package com.ralvalix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.model.SynAbout;
import com.ralvalix.server.LongLocService;
import com.ralvalix.utils.LogUtils;

/**定时执行定位后台服务
 */
public class AutoLocReceiver extends BroadcastReceiver {
	
	private static String TAG = "AutoLocReceiver";
	private SynAdapter synAd;
	private int count = 0;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		count = getSynCount(context);
		LogUtils.jkez(TAG, "count: "+ count);
		// Example: stored counts 0 through 19 each trigger a start and save count+1. A stored 20
		// takes the failure branch.
		if(count < 20){
			Intent service = new Intent(context, LongLocService.class);
			context.startService(service);
			count++;
			saveSynState(context, SynAbout.SYNRESSTATE.SYNRES_LOADING, count);
		}else{
			count = 0;
			Intent stopservice = new Intent(context, LongLocService.class);
			context.stopService(stopservice);
			// Once the error state is saved, BootReceiver no longer restarts location after a
			// reboot. Only a loading state is resumed.
			saveSynState(context, SynAbout.SYNRESSTATE.SYNRES_ERROR, count);
			LongLocService.createNotification(context, "定位失败", "请查看下老人手机状态是否正常","定位来通知啦");
			/***发送定位失败广播***/
			Intent info_intent = new Intent(BroadcastTools.ACTION_LOC_ERROR);
			context.sendBroadcast(info_intent);
		}
		
	}
	
	private void saveSynState(Context context, SynAbout.SYNRESSTATE state, int count){
		if(synAd == null){
			synAd = new SynAdapter();
		}
		synAd.saveSynState(context, SmsConfig.SYNTYPE.SYN_LOC, state);
		synAd.saveSynCount(context, SmsConfig.SYNTYPE.SYN_LOC, count);
	}
	
	private int getSynCount(Context context){
		if(synAd == null){
			synAd = new SynAdapter();
		}
		return synAd.getSynCount(context, SmsConfig.SYNTYPE.SYN_LOC);
	}
}
