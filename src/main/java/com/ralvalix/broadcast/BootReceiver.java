/*
 * On BOOT_COMPLETED, reads the saved state of the location, phone-book and settings syncs from
 * SynAdapter. It restarts the service of each one that is still SYNRES_LOADING. The Auto*Receiver
 * classes write these states: each saves loading while it retries and error once it hits its
 * limit, so a sync that gave up stays stopped after a reboot.
 */
package com.ralvalix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.model.SynAbout;
import com.ralvalix.server.LongContactService;
import com.ralvalix.server.LongLocService;
import com.ralvalix.server.LongSetSynService;

/**监听开机启动广播,重新启动未完成的定位、通讯录、设置同步服务
*/

public class BootReceiver extends BroadcastReceiver {

    private static final String ACTION = "android.intent.action.BOOT_COMPLETED";  
	private static String TAG = "BootReceiver";
	private SynAdapter synAd;
	
    @Override  
    public void onReceive(Context context, Intent intent) {  
        Log.v(TAG, "start..........");  
        // Any other action does nothing.
        if (intent.getAction().equals(ACTION)) {  
        	if(synAd == null)
        		synAd = new SynAdapter();
        	/***自动定位服务***/
        	SynAbout.SYNRESSTATE state = synAd.getSynState(context, SmsConfig.SYNTYPE.SYN_LOC);
        	// The three checks are independent, so anywhere from zero to three services may start.
        	if(SynAbout.SYNRESSTATE.SYNRES_LOADING == state){
	        	Intent service = new Intent(context, LongLocService.class);  
	            context.startService(service);
        	}
        	/***通讯录同步服务***/
        	state = synAd.getSynState(context, SmsConfig.SYNTYPE.SYN_PB);
        	if(SynAbout.SYNRESSTATE.SYNRES_LOADING == state){
	        	Intent service = new Intent(context, LongContactService.class);  
	            context.startService(service);
        	}
        	/***设置同步服务***/
        	state = synAd.getSynState(context, SmsConfig.SYNTYPE.SYN_SET);
        	if(SynAbout.SYNRESSTATE.SYNRES_LOADING == state){
	        	Intent service = new Intent(context, LongSetSynService.class);  
	            context.startService(service);
        	}
        }  
    }  

}
