/*
 * Lets the user rename one alarm and sends the new name both back to the calling screen and to the
 * server. The alarm's AlarmSetData arrives in the intent extras and fills a text field, and a text
 * watcher removes a fixed set of characters as they are typed. On confirm, the new name is
 * returned under key and alarmData is uploaded. actionStart must be used to open this screen,
 * because it stores the request code and alarm slot in static fields that the confirm handler and
 * getIndex read later; every instance of this class shares those fields.
 */
package com.ralvalix.cloudapp.alarmset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.alarmset.AlarmSetAdapter.AlarmSetListener;
import com.ralvalix.cloudapp.alarmset.AlarmSetData.ALARMSET;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class AlarmSetName extends Activity {
	/**
	 * Bundle key for both the serialized AlarmSetData passed in and the new name string passed
	 * back.
	 */
	public static String key = "name";
	private EditText et_name;
	private AlarmSetData alarmData;
	private static int reqCode;
	private static ALARMSET type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_set_name);
		et_name = (EditText) findViewById(R.id.et_name);
		Bundle bundle = getIntent().getExtras();
		alarmData = (AlarmSetData) bundle.getSerializable(key);
		et_name.setText(alarmData.getName());
		// Moves the cursor past the existing name. This is skipped when the name is null, because
		// the field is empty then.
		if (alarmData.getName() != null)
			et_name.setSelection(alarmData.getName().length());
		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(AlarmSetName.this);
			}
		});
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = et_name.getText().toString();
				// An unchanged name is rejected before the network check, so nothing is uploaded.
				// A null stored name always counts as changed, even when the field is empty.
				if (alarmData.getName() != null && alarmData.getName().equals(name)) {
					Toast.makeText(AlarmSetName.this, "请修改名称", Toast.LENGTH_SHORT).show();
				} else {
					if (!NetworkUtils.getNetworkState(AlarmSetName.this)) {
						Toast.makeText(AlarmSetName.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
					} else {
						// The result is set and the screen finished before the upload starts. The
						// upload outcome only shows as a toast, so the caller receives the new
						// name whatever the server later answers.
						alarmData.setName(name);
						Bundle bundle = new Bundle();
						bundle.putString(key, name);
						// The reqCode stored by actionStart is passed as the result code, so the
						// caller's onActivityResult sees the same number as both requestCode and
						// resultCode.
						setResult(reqCode, getIntent().putExtras(bundle));
						finish();
						AnimUtils.startAnimFromLeftToRight(AlarmSetName.this);
						try {
							upLoadData();
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
		et_name.addTextChangedListener(new TextWatcher() {
			String tmp = "";
			// Any character that appears in this string is dropped from the name.
			String digits = "@/\\:*?<>|\"\n\t…;'~().'~&^";

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				et_name.setSelection(s.length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				tmp = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				// Filtering calls setText, which fires this watcher again, and the passes stop
				// only when the text equals tmp. Example: with "ab" shown, typing "@" gives "ab@",
				// which is filtered to "ab". The next pass compares "ab" with "ab@" and sets "ab"
				// again, and the third pass finds "ab" equal to tmp and stops.
				if (!str.equals(tmp)) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < str.length(); i++) {
						if (digits.indexOf(str.charAt(i)) < 0) {
							sb.append(str.charAt(i));
						}
					}
					tmp = sb.toString();
					et_name.setText(tmp);
				}
			}
		});
	}

	/**
	 * Sends the whole alarmData for slot getIndex(). CONNECT_200 and CONNECT_600 each show a
	 * toast, any other finish state shows nothing, and onError shows a retry toast.
	 */
	private void upLoadData() throws UnsupportedEncodingException {
		AlarmSetAdapter alarmAd = new AlarmSetAdapter();
		alarmAd.upLoadToServer(this, getIndex(), alarmData, new AlarmSetListener() {
			@Override
			public void onFinish(CONNECTSTATE state, List<AlarmSetData> list) {
				if (state == CONNECTSTATE.CONNECT_200) {
					Toast.makeText(AlarmSetName.this, "闹铃名称修改成功", Toast.LENGTH_SHORT).show();
				} else if (state == CONNECTSTATE.CONNECT_600) {
					Toast.makeText(AlarmSetName.this, "闹铃名称修改失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(CONNECTSTATE state) {
				Toast.makeText(AlarmSetName.this, "闹铃名称上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Maps ALARM_1 through ALARM_8 to 1 through 8. Any other value, including null when
	 * actionStart was not used, gives 0.
	 */
	private int getIndex() {
		int index = 0;
		if (type == ALARMSET.ALARM_1) {
			index = 1;
		} else if (type == ALARMSET.ALARM_2) {
			index = 2;
		} else if (type == ALARMSET.ALARM_3) {
			index = 3;
		} else if (type == ALARMSET.ALARM_4) {
			index = 4;
		} else if (type == ALARMSET.ALARM_5) {
			index = 5;
		} else if (type == ALARMSET.ALARM_6) {
			index = 6;
		} else if (type == ALARMSET.ALARM_7) {
			index = 7;
		} else if (type == ALARMSET.ALARM_8) {
			index = 8;
		}
		return index;
	}

	/**
	 * context is cast to Activity, so it must be one. The static fields are written before the
	 * launch so the new instance can read them, and starting another screen of this class
	 * overwrites them.
	 */
	public static void actionStart(Context context, AlarmSetData data, int requestCode, ALARMSET setType) {
		Intent intent = new Intent(context, AlarmSetName.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(key, data);
		reqCode = requestCode;
		type = setType;
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}

}
