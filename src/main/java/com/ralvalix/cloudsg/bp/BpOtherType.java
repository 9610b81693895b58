/*
 * A full-screen picker for the measurement period. Each of six rows closes the activity with a
 * result code from 0 to 5, in the same order as the BpType constants from ALLDAY to NIGHT, and
 * adds one string extra named after the row. The caller opens it with actionStart and reads the
 * choice in onActivityResult under the request code it passed. Cancel closes the picker without
 * setting a result. Analytics page tracking runs only while PublicData.UmengOn is set.
 */
package com.ralvalix.cloudsg.bp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.umeng.analytics.MobclickAgent;

public class BpOtherType extends Activity {
	private String TAG = "FatOtherType";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bp_other_type);

		RelativeLayout rl_allday = (RelativeLayout) findViewById(R.id.rl_allday);
		rl_allday.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The key names the chosen row and the value is always "0"; the result code
				// carries the choice. The extras go onto the launching Intent, which is returned
				// as the result data.
				Bundle b = new Bundle();
				b.putString("allday", "0");
				setResult(0, getIntent().putExtras(b));
				finish();
				// The closing animation is requested right after finish(), the same way every row
				// and cancel do it.
				AnimUtils.startAnimFromUpToBottom(BpOtherType.this);
			}
		});
		RelativeLayout rl_earmor = (RelativeLayout) findViewById(R.id.rl_earmor);
		rl_earmor.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("earmor", "0");
				setResult(1, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BpOtherType.this);
			}
		});
		RelativeLayout rl_morning = (RelativeLayout) findViewById(R.id.rl_morning);
		rl_morning.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("morning", "0");
				setResult(2, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BpOtherType.this);
			}
		});
		RelativeLayout rl_noon = (RelativeLayout) findViewById(R.id.rl_noon);
		rl_noon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("noon", "0");
				setResult(3, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BpOtherType.this);
			}
		});
		RelativeLayout rl_afternoon = (RelativeLayout) findViewById(R.id.rl_afternoon);
		rl_afternoon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("afternoon", "0");
				setResult(4, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BpOtherType.this);
			}
		});
		RelativeLayout rl_night = (RelativeLayout) findViewById(R.id.rl_night);
		rl_night.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("night", "0");
				setResult(5, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BpOtherType.this);
			}
		});

		TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// setResult is not called here, so the caller receives the activity's default
				// result with no data.
				finish();
				AnimUtils.startAnimFromUpToBottom(BpOtherType.this);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onPageEnd and onPause pair with the onPageStart and onResume calls below, so the page is
		// tracked only while visible.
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

	/**
	 * context must be an Activity because it is cast to start the picker for a result; any other
	 * Context throws ClassCastException.
	 */
	public static void actionStart(Context context, int requestcode) {
		Intent intent = new Intent(context, BpOtherType.class);
		((Activity) context).startActivityForResult(intent, requestcode);
		AnimUtils.startAnimFromBottomToUp(context);

	}
}
