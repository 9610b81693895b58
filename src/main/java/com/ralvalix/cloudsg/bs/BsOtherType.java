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
 * Picker for the blood-sugar measurement period. The result code is the filter BsTread.getValue
 * takes: 0 before meal, 1 after meal, 2 before sleep, 3 early morning, 4 all day; an extra named
 * after the choice carries "0".
 */
public class BsOtherType extends Activity {
	private String TAG = "BsOtherType";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId());

		choice(R.id.rl_bmeal, "bmeal", 0);
		choice(R.id.rl_ameal, "ameal", 1);
		choice(R.id.rl_bsleep, "bsleep", 2);
		choice(R.id.rl_morning, "morning", 3);
		choice(R.id.rl_allday, "allday", 4);

		// Cancel sets no result and returns no data, so the caller keeps its filter.
		TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherType.this);
			}
		});
	}

	/**
	 * The row that finishes with the given result code and an extra of that name carrying "0".
	 */
	private void choice(int rowId, final String name, final int resultCode) {
		RelativeLayout row = (RelativeLayout) findViewById(rowId);
		row.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();
				b.putString(name, "0");
				setResult(resultCode, getIntent().putExtras(b));
				finish();
				AnimUtils.startAnimFromUpToBottom(BsOtherType.this);
			}
		});
	}

	protected int layoutId() {
		return R.layout.bs_other_type;
	}

	/**
	 * The page name given to the analytics.
	 */
	protected String pageTag() {
		return TAG;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(pageTag());
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(pageTag());
			MobclickAgent.onResume(this);
		}
	}

	/**
	 * context must be an Activity or the cast throws. The choice arrives in its onActivityResult
	 * as the result code.
	 */
	public static void actionStart(Context context, int requestcode) {
		Intent intent = new Intent(context, BsOtherType.class);
		((Activity) context).startActivityForResult(intent, requestcode);
		AnimUtils.startAnimFromBottomToUp(context);
	}
}
