/*
 * Start-up screen that loads saved warning and login data into the shared PublicData fields,
 * records the usable window size and schedules app registration. It then routes away and finishes
 * itself. A stored idf of 0 opens ViewPager at once; any other value opens MainMenu after 500 ms.
 * Any exception during setup is logged and the activity just finishes.
 */
package com.ralvalix.clez;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.ralvalix.adapter.LoginInfoAdapter;
import com.ralvalix.adapter.VersionRegisterAdapter;
import com.ralvalix.adapter.WarningSetAdapter;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.WarningSetModel;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.OsUtils;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends Activity {

	private static final String TAG = "MainActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Manual page mode, so the onPageStart and onPageEnd calls in onResume and onPause mark
		// this page.
		if (PublicData.UmengOn) {
			MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
			// Online config (updateOnlineConfig) is not in the served analytics SDK, and nothing reads it.
		}
		try {
			initActivityView();
		} catch (Exception e) {
			LogUtils.jkez(TAG, "initActivityView error");
			finish();
		}
	}

	private void initActivityView() {
		initData();
		// loginInfo was replaced and refilled by initData just above, so idf reflects what
		// readLoginInfo loaded. MainMenu.saveIdf stores 1 under LoginModel.idfKey.
		int idf = PublicData.loginInfo.getIdf();
		if (idf == 0) {
			startToViewPager();
		} else {
			startToMainMenu();
		}
	}

	private void initData() {
		// Fresh models replace any left in the shared fields before the adapters below run.
		PublicData.loginInfo = new LoginModel();
		PublicData.warningSet = new WarningSetModel();
		WarningSetAdapter wAdapter = new WarningSetAdapter();
		wAdapter.readWarningInfo(this);
		LoginInfoAdapter logininfo = new LoginInfoAdapter(this);
		logininfo.readLoginInfo();
		logininfo.writeLoginInfoFromNet();

		int statusH = OsUtils.getStatusBarHeight(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		String res = dm.widthPixels + "*" + dm.heightPixels;
		LogUtils.jkez(TAG, "res " + res);
		// Height excludes the status bar, e.g. 1920 px high with a 72 px bar gives WindH 1848.
		PublicData.WindH = dm.heightPixels - statusH;
		PublicData.WindW = dm.widthPixels;
		startRegApp();
	}

	/**
	 * Posting for 20 ms on the main-thread Handler runs registration after onCreate has returned.
	 */
	private void startRegApp() {
		Handler han = new Handler();
		han.postDelayed(new Runnable() {
			@Override
			public void run() {
				VersionRegisterAdapter vrAdapter = new VersionRegisterAdapter();
				vrAdapter.registerApp(MainActivity.this);
			}
		}, 20);
	}

	private void startToMainMenu() {
		Handler han = new Handler();
		han.postDelayed(new Runnable() {

			@Override
			public void run() {
				ActivityUtils.startActity(MainActivity.this, MainMenu.class);
				// Finishing right after starting the next screen keeps this one off the back
				// stack.
				finish();
				AnimUtils.startAnimFromRightToLeft(MainActivity.this);
			}
		}, 500);
	}

	private void startToViewPager() {
		ActivityUtils.startActity(MainActivity.this, ViewPager.class);
		finish();
		AnimUtils.startAnimFromRightToLeft(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd("MainActivity");
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart("MainActivity");
			MobclickAgent.onResume(this);
		}
	}
	
}
