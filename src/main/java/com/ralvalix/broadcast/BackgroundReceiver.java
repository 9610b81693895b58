/*
 * Starts BackgroundService for whatever broadcast reaches it, without looking at the intent's
 * action.
 */
package com.ralvalix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.server.BackgroundService;

/**启动后台服务
*/

public class BackgroundReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent service = new Intent(context, BackgroundService.class);
		context.startService(service);
	}

}
