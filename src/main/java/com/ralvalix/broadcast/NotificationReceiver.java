/*
 * Turns a notification-tap broadcast into an activity launch. While PublicData.loginInfo is set,
 * the action chooses PositionQuery, Contact or OneSyn. Otherwise the app is opened through its
 * package launch intent, whatever the action is.
 */
package com.ralvalix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.cloudapp.Contact;
import com.ralvalix.cloudapp.PositionQuery;
import com.ralvalix.configure.PublicData;
import com.ralvalix.usercenter.OneSyn;
import com.ralvalix.utils.LogUtils;

/**响应通知启动类
 */
public class NotificationReceiver extends BroadcastReceiver {
	private static final String PACKAGENAME = "com.ralvalix.clez";
	private static String TAG = "NotificationReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtils.jkez(TAG, "start..........");
		String action = intent.getAction();
		LogUtils.jkez(TAG, "action:" + action);
		// The placeholder keeps the equals calls below from failing on null. It matches no
		// constant, so with a live login a null action opens nothing.
		if(action == null)
			action = "action";
		Intent mainIntent;
		// A null loginInfo is read as the app process having restarted, as the log lines say.
		// Static state starts over in a new process.
		if(PublicData.loginInfo != null){
			LogUtils.jkez(TAG, "is app alive...");
			if(action.equals(BroadcastTools.ACTION_LOC_NOTIFICTION)){
				mainIntent = new Intent(context,PositionQuery.class);
				// A receiver's Context has no activity task, so starting an activity from it needs
				// FLAG_ACTIVITY_NEW_TASK.
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				context.startActivity(mainIntent);
			}else if(action.equals(BroadcastTools.ACTION_PB_NOTIFICTION)){
				mainIntent = new Intent(context,Contact.class);
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				context.startActivity(mainIntent);
			}else if(action.equals(BroadcastTools.ACTION_SET_NOTIFICTION)){
				mainIntent = new Intent(context,OneSyn.class);
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				context.startActivity(mainIntent);
			}
		}else{
			LogUtils.jkez(TAG, "the app process is dead");
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(PACKAGENAME);
			// NEW_TASK together with RESET_TASK_IF_NEEDED opens the app the way a launcher tap
			// would.
			launchIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK |
	        		Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(launchIntent);
		}
	}

}
