/*
 * Runs a settings sync to the terminal device. The button checks the network, asks SynAdapter
 * whether the terminal is online, and requests sync type 3. It then starts LongSetSynService and
 * records SYN_SET as loading with a count of 0. The page reads the stored SYN_SET state in
 * checkSynState, which runs on create, after the service starts and on each ACTION_SYN_SUCCESS
 * broadcast. PublicData.oneSynPage and the receiver are both active from onCreate to onDestroy.
 */
package com.ralvalix.usercenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.SynAbout;
import com.ralvalix.server.LongSetSynService;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 一键同步: sends the health settings to the terminal device (sync type 3, SYN_SET) and shows the
 * result, which LongSetSynService polls for and announces with ACTION_SYN_SUCCESS.
 */
public class OneSyn extends Activity {
	private static final String TAG = "OneSyn";

	private SynAdapter synAd;
	private Button btn_syn;
	private RelativeLayout rl_waiting;
	private TextView tv_waiting;
	private ProgressBar pb_waiting;
	private SetSynReceiver synReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_syn);
		// Any notification the service has already posted is cleared, because the page shows the
		// result itself.
		LongSetSynService.cancelNotification(this);
		// While true, LongSetSynService shows no notification: the result shows here.
		PublicData.oneSynPage = true;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_SYN_SUCCESS");
		synReceiver = new SetSynReceiver();
		// The receiver is registered here and unregistered in onDestroy, so broadcasts reach the
		// page for its whole life, even while it is paused.
		registerReceiver(synReceiver, intentFilter);

		rl_waiting = (RelativeLayout) findViewById(R.id.rl_waiting);
		tv_waiting = (TextView) findViewById(R.id.tv_waiting);
		pb_waiting = (ProgressBar) findViewById(R.id.pb_waiting);
		btn_syn = (Button) findViewById(R.id.btn_syn);
		btn_syn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				checkOnline();
			}
		});
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(OneSyn.this);
			}
		});
		// Reopening the page at once shows a sync that is still running, or a result that arrived
		// while the page was closed.
		checkSynState();
	}

	private void checkOnline() {
		if (!NetworkUtils.getNetworkState(this)) {
			// With no network, only a toast appears; the panel stays as it was and the button
			// stays usable.
			Toast.makeText(this, "请先检测网络", Toast.LENGTH_SHORT).show();
		} else {
			// The panel appears and the button is disabled before the online check, so further
			// taps cannot start a second request.
			startSyn("正在同步请求");
			if (null == synAd) {
				synAd = new SynAdapter();
			}
			synAd.checkOnlineState(this, new SynAdapter.SynOnlineListener() {

				@Override
				public void onFinish(int online) {
					// Only 1 counts as online; any other value ends with the offline message.
					if (1 == online) {
						requestSetSyn();
					} else {
						synResust("终端设备处于离线状态");
					}
				}

				@Override
				public void onError(ConnectUtils.CONNECTSTATE state) {
					synResust("网络连接错误,请查看网络");
				}
			});
		}
	}

	private void requestSetSyn() {
		synAd.requestSync(this, 3, new SynAdapter.SynSendListener() {

			@Override
			public void onFinish(String sessionid) {
				// The service is started only after the server has accepted the sync request.
				startServer();
			}

			@Override
			public void onError(ConnectUtils.CONNECTSTATE state) {
				synResust("网络连接错误,请查看网络");
			}
		});
	}

	private void startServer() {
		Intent service = new Intent(this, LongSetSynService.class);
		startService(service);
		// The count is reset to 0 and the state set to loading before checkSynState, so the page
		// switches straight to its running view.
		synAd.saveSynCount(this, SmsConfig.SYNTYPE.SYN_SET, 0);
		synAd.saveSynState(this, SmsConfig.SYNTYPE.SYN_SET, SynAbout.SYNRESSTATE.SYNRES_LOADING);
		checkSynState();
	}

	/**
	 * Shows a sync still running; a finished result is shown once and then reset to NONE.
	 */
	private void checkSynState() {
		if (null == synAd) {
			synAd = new SynAdapter();
		}
		SynAbout.SYNRESSTATE state = synAd.getSynState(this, SmsConfig.SYNTYPE.SYN_SET);
		// LOADING keeps the panel up and the button disabled. SUCCESS and ERROR show text and
		// enable the button again. NONE changes nothing.
		if (SynAbout.SYNRESSTATE.SYNRES_LOADING == state) {
			rl_waiting.setVisibility(View.VISIBLE);
			tv_waiting.setText("同步中...");
			pb_waiting.setVisibility(View.VISIBLE);
			btn_syn.setClickable(false);
		} else if (SynAbout.SYNRESSTATE.SYNRES_SUCCESS == state) {
			synResust("同步成功");
			// Resetting to NONE keeps the same result from showing again on the next check.
			synAd.saveSynState(this, SmsConfig.SYNTYPE.SYN_SET, SynAbout.SYNRESSTATE.SYNRES_NONE);
		} else if (SynAbout.SYNRESSTATE.SYNRES_ERROR == state) {
			synResust("同步失败");
			synAd.saveSynState(this, SmsConfig.SYNTYPE.SYN_SET, SynAbout.SYNRESSTATE.SYNRES_NONE);
		}
	}

	class SetSynReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			LogUtils.jkez(TAG, "broadcast...");
			// The broadcast carries no result; the stored state is read again instead.
			checkSynState();
		}
	}

	private void startSyn(String text) {
		// Only a new request animates the panel in; synResust shows it without animation.
		rl_waiting.startAnimation(AnimUtils.showViewAnim());
		rl_waiting.setVisibility(View.VISIBLE);
		tv_waiting.setText(text);
		pb_waiting.setVisibility(View.VISIBLE);
		btn_syn.setClickable(false);
	}

	private void synResust(String text) {
		rl_waiting.setVisibility(View.VISIBLE);
		tv_waiting.setText(text);
		pb_waiting.setVisibility(View.GONE);
		btn_syn.setClickable(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this reset, LongSetSynService would keep holding back its notification after the
		// page is gone.
		PublicData.oneSynPage = false;
		unregisterReceiver(synReceiver);
	}
}
