/*
 * Lets the user pick a new alarm time as "HH:MM" in a 24-hour TimePicker dialog, then returns it
 * and uploads the changed AlarmSetData. The name screen's layout is reused with its text field
 * made non-typable, so tapping the field opens a dialog that onCreate builds once. The picker
 * keeps the hour and minute fields current, and the dialog's confirm button formats them into the
 * field. The screen's confirm then compares against the stored time, checks the network, returns
 * the text and uploads it. The request code and slot it uses come from the static fields that
 * actionStart sets.
 */
package com.ralvalix.cloudapp.alarmset;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.TimePicker.OnTimeChangedListener;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.alarmset.AlarmSetAdapter.AlarmSetListener;
import com.ralvalix.cloudapp.alarmset.AlarmSetData.ALARMSET;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class AlarmSetTime extends Activity {
	private static String TAG = "AlarmSetTime";
	/**
	 * The key equals TAG, and it names both the incoming AlarmSetData and the outgoing time
	 * string.
	 */
	public static String key = TAG;
	private EditText et_name;
	private AlarmSetData alarmData;
	private TimePicker timePicker;
	private View dialogLayout;
	private AlertDialog alertDialog;
	/**
	 * Picker selection: loaded from the field when the dialog opens, updated by the picker
	 * listener, and read by the dialog's confirm button.
	 */
	private int hour;
	private int minute;
	private static int reqCode;
	private static ALARMSET type;

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_set_name);
		et_name = (EditText) findViewById(R.id.et_name);
		Bundle bundle = getIntent().getExtras();
		alarmData = (AlarmSetData) bundle.getSerializable(key);
		et_name.setText(alarmData.getTime());
		et_name.setHint(R.string.alarmhittime);
		// TYPE_NULL stops typing into the field, so its text changes only through the dialog.
		et_name.setInputType(InputType.TYPE_NULL);
		// Inflated once with no parent, which is why InflateParams is suppressed. The same view
		// and picker serve every opening of the dialog.
		dialogLayout = LayoutInflater.from(this).inflate(R.layout.time_layout, null);
		timePicker = (TimePicker) dialogLayout.findViewById(R.id.timePicker);
		et_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtils.jkez(TAG, "click edittext");
				showTimePicker();
			}
		});
		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setText("提醒时间");
		rl_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(AlarmSetTime.this);
			}
		});
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String time = et_name.getText().toString();
				// As on the name screen, an unchanged time is rejected before the network check,
				// and a null stored time always counts as changed.
				if (alarmData.getTime() != null && alarmData.getTime().equals(time)) {
					Toast.makeText(AlarmSetTime.this, "请修改时间", Toast.LENGTH_SHORT).show();
				} else {
					if (!NetworkUtils.getNetworkState(AlarmSetTime.this)) {
						Toast.makeText(AlarmSetTime.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
					} else {
						alarmData.setTime(time);
						Bundle bundle = new Bundle();
						bundle.putString(key, time);
						// The result is set and the screen finished before the upload, so the
						// caller gets the time whatever the server answers.
						setResult(reqCode, getIntent().putExtras(bundle));
						finish();
						try {
							upLoadData();
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
		alertDialog = new AlertDialog.Builder(this).setTitle("选择时间").setView(dialogLayout)
				.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Pads single digits to two places: hour 7 and minute 5 give "07:05",
						// while 14 and 30 give "14:30". For 0–23 and 0–59 the result is always
						// five characters, which showTimePicker can parse back.
						String time = new StringBuilder().append(hour < 10 ? "0" + hour : hour).append(":")
								.append(minute < 10 ? "0" + minute : minute).toString();
						et_name.setText(time);
						dialog.dismiss();
					}
				}).setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
	}

	private void showTimePicker() {
		timePicker.setIs24HourView(true);
		// Requires the field to hold "HH:MM", with characters 0–1 as the hour and 3–4 as the
		// minute. Text shorter than 5 characters keeps the picker's current time.
		if (et_name.getText().toString().length() >= 5) {
			// Example: "08:30" yields substring(0, 2) = "08" for the hour and substring(3, 5) =
			// "30" for the minute.
			hour = StringUtils.stringToInt(et_name.getText().toString().substring(0, 2));
			timePicker.setCurrentHour(hour);
			minute = StringUtils.stringToInt(et_name.getText().toString().substring(3, 5));
			timePicker.setCurrentMinute(minute);
		} else {
			// Copies the picker's own values so that confirming without moving the picker writes
			// what the picker shows.
			hour = timePicker.getCurrentHour();
			minute = timePicker.getCurrentMinute();
		}
		// The listener is set again on each opening, which keeps hour and minute in step with the
		// wheels.
		timePicker.setOnTimeChangedListener(new OnTimeChangedListener() {
			@Override
			public void onTimeChanged(TimePicker view, int hourOfDay, int min) {
				hour = hourOfDay;
				minute = min;
			}
		});
		// The same dialog is shown each time. Cancel dismisses it and leaves the field unchanged.
		alertDialog.show();
	}

	/**
	 * Uploads the whole alarmData for slot getIndex(). CONNECT_200 and CONNECT_600 each show a
	 * toast, any other finish state shows nothing, and onError shows a retry toast.
	 */
	private void upLoadData() throws UnsupportedEncodingException {
		AlarmSetAdapter alarmAd = new AlarmSetAdapter();
		alarmAd.upLoadToServer(this, getIndex(), alarmData, new AlarmSetListener() {
			@Override
			public void onFinish(CONNECTSTATE state, List<AlarmSetData> list) {
				if (state == CONNECTSTATE.CONNECT_200) {
					Toast.makeText(AlarmSetTime.this, "闹铃时间修改成功", Toast.LENGTH_SHORT).show();
				} else if (state == CONNECTSTATE.CONNECT_600) {
					Toast.makeText(AlarmSetTime.this, "闹铃时间修改失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(CONNECTSTATE state) {
				Toast.makeText(AlarmSetTime.this, "闹铃时间上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Maps ALARM_1 through ALARM_8 to 1 through 8. Any other value, including null, gives 0.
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
	 * context is cast to Activity. The static fields are set before the launch so the new instance
	 * reads them, and a later launch of this screen overwrites them.
	 */
	public static void actionStart(Context context, AlarmSetData data, int requestCode, ALARMSET setType) {
		Intent intent = new Intent(context, AlarmSetTime.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(key, data);
		reqCode = requestCode;
		type = setType;
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}

}
