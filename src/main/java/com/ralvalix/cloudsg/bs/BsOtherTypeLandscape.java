package com.ralvalix.cloudsg.bs;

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

/**
 * Landscape layout of the blood-sugar period picker, with the same result codes 0 to 4 and extras
 * as BsOtherType.
 */
public class BsOtherTypeLandscape extends Activity {
	private String TAG = "BsOtherTypeLandscape";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bs_other_type_landscape);

		RelativeLayout rl_bmeal = (RelativeLayout) findViewById(R.id.rl_bmeal);
		rl_bmeal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("bmeal", "0");
				setResult(0, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherTypeLandscape.this);
			}
		});
		RelativeLayout rl_ameal = (RelativeLayout) findViewById(R.id.rl_ameal);
		rl_ameal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("ameal", "0");
				setResult(1, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherTypeLandscape.this);
			}
		});
		RelativeLayout rl_bsleep = (RelativeLayout) findViewById(R.id.rl_bsleep);
		rl_bsleep.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("bsleep", "0");
				setResult(2, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherTypeLandscape.this);
			}
		});
		RelativeLayout rl_morning = (RelativeLayout) findViewById(R.id.rl_morning);
		rl_morning.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("morning", "0");
				setResult(3, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherTypeLandscape.this);
			}
		});
		RelativeLayout rl_allday = (RelativeLayout) findViewById(R.id.rl_allday);
		rl_allday.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString("allday", "0");
				setResult(4, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherTypeLandscape.this);
			}
		});

		// Cancel sets no result and returns no data, so the caller keeps its filter.
		TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherTypeLandscape.this);
			}
		});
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

	/**
	 * context must be an Activity or the cast throws. The choice arrives in its onActivityResult
	 * as the result code.
	 */
	public static void actionStart(Context context, int requestcode) {
		Intent intent = new Intent(context, BsOtherTypeLandscape.class);
		((Activity) context).startActivityForResult(intent, requestcode);
		AnimUtils.startAnimFromBottomToUp(context);
	}
}
