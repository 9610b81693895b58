/*
 * Shows an available update from a VersionData extra: the version number with a leading "v" and
 * release notes with '#' turned into line breaks. On open, the version number and download URL are
 * copied into PublicData. exit only closes the screen; SureDown closes it and starts
 * UpdateService. Both take a View, the signature a layout onClick handler needs.
 */
package com.ralvalix.clez;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvalix.configure.PublicData;
import com.ralvalix.model.VersionData;
import com.ralvalix.server.UpdateService;
import com.ralvalix.utils.AnimUtils;

import java.io.IOException;

public class CheckVersion extends Activity {
	private static final String TAG = "CheckVersion";
	private static final String KEY = "CheckVersion";
	private TextView mVerText;
	private TextView mVerInfoText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkversion);
		
		mVerText=(TextView)findViewById(R.id.verText);
		mVerInfoText=(TextView)findViewById(R.id.verInfoText);
		
		VersionData data = (VersionData) getIntent().getExtras().getSerializable(KEY);
		// These go into PublicData as soon as the screen opens, whether or not the user goes on to
		// download.
		PublicData.appVsNum = data.getAppVsNum();
		PublicData.downUrl = data.getDownUrl();
		
		mVerText.setText("v"+data.getAppVsNum());
		// For example, notes "fix A#fix B" show as two lines.
		String appinfo=data.getAppNewInfo().replaceAll("#", "\n");
		mVerInfoText.setText(appinfo);
	}
	
	public void exit(View v) {
		finish();
		AnimUtils.startAnimFromUpToBottom(this);
	}
	
	public void SureDown(View v) throws IOException {
		finish();
		AnimUtils.startAnimFromUpToBottom(this);
		// finish does not end this method, so the service still starts after the screen closes.
		startService(new Intent(this, UpdateService.class));
	}
	
	/***进入方法***/
	public static void actionStart(Context context,VersionData data){
		// context must be an Activity because it is cast to start this screen. The data travels as
		// a serializable extra under KEY.
		Intent intent = new Intent(context,CheckVersion.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY, data);
		intent.putExtras(bundle);
		((Activity) context).startActivity(intent);
		AnimUtils.startAnimFromTopToBottom(context);
	}
}
