/*
 * Lets the user switch one alarm's alert state between two rows of a list and sends the choice
 * back and to the server. The incoming AlarmSetData decides which row starts selected. Each tap
 * moves the selection flags and _bselected together. Confirm writes _bselected into alarmData,
 * returns it under key and uploads. The request code and alarm slot come from static fields that
 * actionStart sets, so actionStart must be how this screen is opened.
 */
package com.ralvalix.cloudapp.alarmset;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.alarmset.AlarmSetAdapter.AlarmSetListener;
import com.ralvalix.cloudapp.alarmset.AlarmSetData.ALARMSET;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class AlarmSetState extends Activity {
	/**
	 * Bundle key for both the serialized AlarmSetData coming in and the int alert state going
	 * back.
	 */
	public static String key = "state";
	private AlarmSetData alarmData;
	/**
	 * After initData this always holds exactly two rows, where row 0 stands for state 1 and row 1
	 * for state 0. The click handler and the adapter rely on that order.
	 */
	private List<AlarmSetModeListData> list = null;
	/**
	 * State that confirm sends: 1 after row 0 is tapped, 0 after row 1 is tapped.
	 */
	private int _bselected;
	private ListView listView;
	private static int reqCode;
	private static ALARMSET type;
	private MyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_set_state);
		listView = (ListView) findViewById(R.id.listview);
		initData();
		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int postion, long arg3) {
				// Exactly one row ends up selected, and any position other than 0 selects row 1.
				// notifyDataSetChanged then redraws the check marks.
				AlarmSetModeListData data = list.get(0);
				AlarmSetModeListData data1 = list.get(1);
				if (postion == 0) {
					data.setSelected(true);
					data1.setSelected(false);
					_bselected = 1;
				} else {
					data.setSelected(false);
					data1.setSelected(true);
					_bselected = 0;
				}
				adapter.notifyDataSetChanged();
			}
		});

		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(AlarmSetState.this);
			}
		});
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// This screen has no unchanged-value check, so confirming the same state still
				// uploads it.
				if (!NetworkUtils.getNetworkState(AlarmSetState.this)) {
					Toast.makeText(AlarmSetState.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
				} else {
					alarmData.setAlertState(_bselected);
					Bundle bundle = new Bundle();
					bundle.putInt(key, _bselected);
					// The result is set before finishing and uploading. The back button plays the
					// exit animation, but this path does not.
					setResult(reqCode, getIntent().putExtras(bundle));
					finish();
					try {
						upLoadData();
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	private void initData() {
		list = new ArrayList<AlarmSetModeListData>();
		Bundle bundle = getIntent().getExtras();
		alarmData = (AlarmSetData) bundle.getSerializable(key);
		// Any stored state other than 1 starts with row 1 selected. That raw value stays in
		// _bselected until a row is tapped, so a stored 2 confirmed without a tap is sent as 2.
		_bselected = alarmData.getAlertState();
		if (1 == _bselected) {
			list.add(new AlarmSetModeListData("开启", true));
			list.add(new AlarmSetModeListData("关闭", false));
		} else {
			list.add(new AlarmSetModeListData("开启", false));
			list.add(new AlarmSetModeListData("关闭", true));
		}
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
					Toast.makeText(AlarmSetState.this, "闹铃时间修改成功", Toast.LENGTH_SHORT).show();
				} else if (state == CONNECTSTATE.CONNECT_600) {
					Toast.makeText(AlarmSetState.this, "闹铃时间修改失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(CONNECTSTATE state) {
				Toast.makeText(AlarmSetState.this, "闹铃时间上传失败,请重新上传", Toast.LENGTH_SHORT).show();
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
	 * can read them, and a later launch overwrites them.
	 */
	public static void actionStart(Context context, AlarmSetData data, int requestCode, ALARMSET setType) {
		Intent intent = new Intent(context, AlarmSetState.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(key, data);
		reqCode = requestCode;
		type = setType;
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}

	/**
	 * Draws the two rows from list, reusing row views through viewHolder tags. The selected row
	 * shows a checked box, and the other row hides its box entirely.
	 */
	private class MyAdapter extends BaseAdapter {
		private Context mContext;

		public MyAdapter(Context context) {
			this.mContext = context;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			viewHolder holder = null;
			// A row is inflated only when no recycled view is given. Otherwise the holder stored
			// in the tag avoids calling findViewById again.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.selected_item, null);
				holder = new viewHolder();
				holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
				holder.cb_selected = (CheckBox) convertView.findViewById(R.id.cb_selected);
				holder.line = convertView.findViewById(R.id.line);
				convertView.setTag(holder);
			} else {
				holder = (viewHolder) convertView.getTag();
			}
			AlarmSetModeListData data = list.get(position);
			holder.tv_title.setText(data.getTitle());
			// Both the checked state and the visibility are set in each branch, because a recycled
			// row still carries the previous row's values.
			if (data.isSelected()) {
				holder.cb_selected.setChecked(true);
				holder.cb_selected.setVisibility(View.VISIBLE);
			} else {
				holder.cb_selected.setChecked(false);
				holder.cb_selected.setVisibility(View.GONE);
			}
			// the divider is hidden only under the last item; recycled views need it back
			if (position == list.size() - 1) {
				holder.line.setVisibility(View.GONE);
			} else {
				holder.line.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
	}

	static class viewHolder {
		TextView tv_title;
		CheckBox cb_selected;
		View line;
	}
}
