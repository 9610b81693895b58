/*
 * Shows a read-only page with the build version and the server the app talks to. The version is
 * PublicData.VsString plus the package's versionName, and the server is PublicData.domain and
 * PublicData.port joined with no separator. The back label closes the page with a left-to-right
 * transition.
 */
package com.ralvalix.setting;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;

/**
 * Hidden screen (six taps on the menu logo) showing this build's version and the server it talks
 * to.
 */
public class VersionInfo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.version_info);

		String versionName = "";
		// If the package lookup fails, versionName stays empty and only VsString is shown.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = info.versionName;
		} catch (Exception e) {
		}
		TextView tv_version = (TextView) findViewById(R.id.tv_version);
		tv_version.setText("版本: " + PublicData.VsString + " " + versionName);
		TextView tv_domain = (TextView) findViewById(R.id.tv_domain);
		tv_domain.setText("服务器: " + PublicData.domain + PublicData.port);

		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(VersionInfo.this);
			}
		});
	}
}
