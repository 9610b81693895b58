/*
 * Screen for editing one key's number, opened through actionStart with the current number and the
 * key's row. On confirm, input that is blank or at least three characters long is uploaded through
 * OneDailAdapter. The activity then returns the typed text at once, with the row as the result
 * code, without waiting for the server. Back closes it without a result. A failed upload only
 * shows a toast, and the adapter updates the local copy only when the server accepts.
 */
package com.ralvalix.cloudapp.onedail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Edits the number of one key of the one-key dial. The request code is the key's row (0 to 8);
 * the number goes back under key.
 */
public class OneDailSetNumber extends Activity {
	private static final String TAG = "OneDailSetNumber";
	/**
	 * One extra name serves for both the incoming number and the returned one, so callers read the
	 * result with this same key.
	 */
	public static String key = "OneDailSetNumber";
	private static String keyIndex = "index";

	private EditText et_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.warning_number);
		final Bundle bundle = getIntent().getExtras();
		// getInt gives 0 when the index extra is absent.
		final int index = bundle.getInt(keyIndex);
		String content = bundle.getString(key);
		et_content = (EditText) findViewById(R.id.et_content);
		et_content.setText(content);
		if (content != null) {
			// Puts the cursor after the existing text.
			et_content.setSelection(content.length());
		}
		TextView tv_prompt = (TextView) findViewById(R.id.tv_prompt);
		tv_prompt.setText("请输入按键" + (index + 1) + "的号码");
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(OneDailSetNumber.this);
			}
		});
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str = et_content.getText().toString();
				// Empty input clears the key; other input needs at least 3 characters.
				if (!StringUtils.isBlank(str) && str.length() < 3) {
					Toast.makeText(OneDailSetNumber.this, "请输入有效号码", Toast.LENGTH_SHORT).show();
				} else {
					// The upload's callback may arrive after this activity has finished, because
					// finish() follows straight away.
					upLoad(index, str);
					Bundle result = new Bundle();
					result.putString(key, str);
					// The result code is the key index, so the caller tells rows apart by it. Row
					// 0 has the same code as RESULT_CANCELED, and only the returned data separates
					// it from a plain back.
					setResult(index, getIntent().putExtras(result));
					finish();
					AnimUtils.startAnimFromLeftToRight(OneDailSetNumber.this);
				}
			}
		});
	}

	/** Sends the number to the server, which keeps it on the phone once stored; a failure is told by a toast. */
	private void upLoad(int index, String number) {
		// The application context is used because this activity finishes right after the upload
		// starts, yet the error toast may still need a context.
		final Context context = getApplicationContext();
		try {
			new OneDailAdapter().upLoadToServer(context, index, number, new OneDailAdapter.OneDailListener() {
				@Override
				public void onFinish(ConnectUtils.CONNECTSTATE connectstate, List<String> listdata) {
				}

				@Override
				public void onError(ConnectUtils.CONNECTSTATE connectstate) {
					Toast.makeText(context, "号码上传失败,请重新上传", Toast.LENGTH_SHORT).show();
				}
			});
		} catch (UnsupportedEncodingException e) {
			// An encoding failure happens before any request is sent, so only the stack trace is
			// printed and no toast appears.
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page analytics run only while PublicData.UmengOn is set; onPause ends the same page
		// name.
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
	 * context must be an Activity; position is the key's row and the request code.
	 */
	public static void actionStart(Context context, String number, int position) {
		Intent intent = new Intent(context, OneDailSetNumber.class);
		Bundle bundle = new Bundle();
		bundle.putString(key, number);
		bundle.putInt(keyIndex, position);
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, position);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
