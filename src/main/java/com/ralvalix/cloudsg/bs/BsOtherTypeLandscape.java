package com.ralvalix.cloudsg.bs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvalix.clez.R;
import com.ralvalix.utils.AnimUtils;

/**
 * Landscape layout of the blood-sugar period picker, with the same result codes 0 to 4 and extras
 * as BsOtherType.
 */
public class BsOtherTypeLandscape extends BsOtherType {
	private String TAG = "BsOtherTypeLandscape";

	@Override
	protected int layoutId() {
		return R.layout.bs_other_type_landscape;
	}

	@Override
	protected String pageTag() {
		return TAG;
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
