/*
 * Offers a choice between phone memory and SIM card and returns it to the caller. actionStart
 * stores the request code in a static field and starts this screen for a result. Tapping a choice
 * puts 1 or 2 under key into the launching intent's extras, sets it as the result with the stored
 * request code as the result code, then finishes and slides down. Cancel finishes without setting
 * a result.
 */
package com.ralvalix.cloudapp.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Picks where a contact is stored on the device: 1 phone memory, 2 SIM card. The choice goes
 * back under key as an int.
 */
public class AddContactStoreMode extends Activity {
	private static final String TAG = "AddContactStoreMode";
	/**
	 * Public so the caller reads the chosen mode from the result extras with this same key.
	 */
	public static String key = "AddContactStoreMode";
	/**
	 * Set only by actionStart and sent back as the result code.
	 */
	private static int reqCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_mode);

		TextView tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_phone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectMode(1);
			}
		});
		TextView tv_sim = (TextView) findViewById(R.id.tv_sim);
		tv_sim.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectMode(2);
			}
		});
		TextView cancel = (TextView) findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromUpToBottom(AddContactStoreMode.this);
			}
		});
	}

	private void selectMode(int mode) {
		Bundle bundle = new Bundle();
		bundle.putInt(key, mode);
		// The result code is reqCode, not RESULT_OK, so the caller must compare resultCode with
		// its request code: after actionStart(ctx, 5) and a SIM tap, resultCode is 5 and the extra
		// holds 2.
		setResult(reqCode, getIntent().putExtras(bundle));
		finish();
		AnimUtils.startAnimFromUpToBottom(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page and session stats are sent only when PublicData.UmengOn is true; onPause checks the
		// same flag so start and end calls stay paired.
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	/**
	 * context must be an Activity for the cast below.
	 */
	public static void actionStart(Context context, int requestCode) {
		Intent intent = new Intent(context, AddContactStoreMode.class);
		// Stored before the start so selectMode can send it back.
		reqCode = requestCode;
		((Activity) context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromBottomToUp(context);
	}
}
