/*
 * Each time this receiver fires, it reads the saved retry count for phone-book sync. Below 20, it
 * starts LongContactService again, adds one to the count and saves the state as loading. From 20
 * up, it stops the service, resets the count to 0, saves the error state, posts a failure
 * notification and broadcasts ACTION_CONTACT_ERROR.
 */
package com.ralvalix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.model.SynAbout;
import com.ralvalix.server.LongContactService;
import com.ralvalix.utils.LogUtils;

/**定时执行通讯录同步后台服务
 */
public class AutoContactReceiver extends BroadcastReceiver {
	
	private static String TAG = "AutoLocReceiver";
	private SynAdapter synAd;
	private int count = 0;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// The count is reread from SynAdapter storage on every call, so the field only carries it
		// within this call.
		count = getSynCount(context);
		LogUtils.jkez(TAG, "count: "+ count);
		// With a stored count of 19, the service starts and 20 is saved. The next call sees 20 and
		// gives up, so there are 20 starts in all.
		if(count < 20){
			Intent service = new Intent(context, LongContactService.class);
			context.startService(service);
			count++;
			// Saving SYNRES_LOADING under SYN_PB is what makes BootReceiver restart this sync
			// after a reboot.
			saveSynState(context, SynAbout.SYNRESSTATE.SYNRES_LOADING, count);
		}else{
			count = 0;
			Intent stopservice = new Intent(context, LongContactService.class);
			context.stopService(stopservice);
			saveSynState(context, SynAbout.SYNRESSTATE.SYNRES_ERROR, count);
			LongContactService.createNotification(context, "通讯录同步失败", "请查看下老人手机状态是否正常","同步来通知啦");
			/***发送同步失败广播***/
			Intent info_intent = new Intent(BroadcastTools.ACTION_CONTACT_ERROR);
			context.sendBroadcast(info_intent);
		}
		
	}
	
	private void saveSynState(Context context, SynAbout.SYNRESSTATE state, int count){
		if(synAd == null){
			synAd = new SynAdapter();
		}
		synAd.saveSynState(context, SmsConfig.SYNTYPE.SYN_PB, state);
		synAd.saveSynCount(context, SmsConfig.SYNTYPE.SYN_PB, count);
	}
	
	private int getSynCount(Context context){
		if(synAd == null){
			synAd = new SynAdapter();
		}
		return synAd.getSynCount(context, SmsConfig.SYNTYPE.SYN_PB);
	}
}
