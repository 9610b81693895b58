/*
 * Screen for choosing how an alarm repeats from three options, where the list position 0, 1 or 2
 * becomes the alarm's ring mode. It must be opened through actionStart, which passes the alarm in
 * the intent and stores the request code and slot type in static fields that later calls read. On
 * confirm, with network available, the chosen mode is set on the alarm and returned to the caller,
 * and the alarm is uploaded to its server slot, with a toast reporting the result.
 */
package com.ralvalix.cloudapp.alarmset;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 此类为设置闹钟的循环问题，单次，每次，或者是工作日；
 * 
 */
public class AlarmSetMode extends Activity {
	/**
	 * The same key carries the serialized alarm in the start intent and the chosen mode int in the
	 * result.
	 */
	public static String key = "mode";
	private ListView listView;
	private MyAdapter adapter;
	private List<AlarmSetModeListData> list = null;
	private AlarmSetData alarmData;
	/**
	 * Current choice, starting from the alarm's ring mode and replaced by each tapped position.
	 */
	private int _mode = 0;
	/**
	 * Static, so these hold the values of the most recent actionStart call for whichever instance
	 * reads them.
	 */
	private static int reqCode;
	private static AlarmSetData.ALARMSET type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_set_mode);
		listView = (ListView) findViewById(R.id.listview);
		initData();
		adapter = new MyAdapter(AlarmSetMode.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// After a tap exactly one of the three rows is selected; initData always builds
				// three rows.
				AlarmSetModeListData data1 = list.get(0);
				AlarmSetModeListData data2 = list.get(1);
				AlarmSetModeListData data3 = list.get(2);
				_mode = position;
				if (position == 0) {
					data1.setSelected(true);
					data2.setSelected(false);
					data3.setSelected(false);
				} else if (1 == position) {
					data1.setSelected(false);
					data2.setSelected(true);
					data3.setSelected(false);
				} else {
					data1.setSelected(false);
					data2.setSelected(false);
					data3.setSelected(true);
				}
				adapter.notifyDataSetChanged();
			}
		});
		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back closes the screen without setting a result or uploading.
				finish();
				AnimUtils.startAnimFromLeftToRight(AlarmSetMode.this);
			}
		});
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without network nothing changes: no mode is set and no result is returned.
				if (!NetworkUtils.getNetworkState(AlarmSetMode.this)) {
					Toast.makeText(AlarmSetMode.this, "请连接网络进行操作", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				alarmData.setRingMode(_mode);
				Bundle bundle = new Bundle();
				bundle.putInt(key, _mode);
				// The result reuses the start intent, so the int put under key replaces the
				// serialized alarm stored there.
				Intent intent = AlarmSetMode.this.getIntent().putExtras(bundle);
				AlarmSetMode.this.setResult(reqCode, intent);
				finish();
				try {
					// The upload starts after finish and reports through toasts on this activity.
					upLoadData();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void initData() {
		list = new ArrayList<AlarmSetModeListData>();
		Bundle bundle = this.getIntent().getExtras();
		alarmData = (AlarmSetData) bundle.getSerializable(key);
		_mode = alarmData.getRingMode();
		// Any ring mode other than 0 or 1 preselects the third row.
		if (0 == _mode) {
			list.add(new AlarmSetModeListData("单次", true));
			list.add(new AlarmSetModeListData("每次", false));
			list.add(new AlarmSetModeListData("工作日", false));
		} else if (1 == _mode) {
			list.add(new AlarmSetModeListData("单次", false));
			list.add(new AlarmSetModeListData("每次", true));
			list.add(new AlarmSetModeListData("工作日", false));
		} else {
			list.add(new AlarmSetModeListData("单次", false));
			list.add(new AlarmSetModeListData("每次", false));
			list.add(new AlarmSetModeListData("工作日", true));
		}
	}
	/**
	 * 数据上传服务器
	 * 
	 * @throws UnsupportedEncodingException
	 */
	private void upLoadData() throws UnsupportedEncodingException {
		AlarmSetAdapter alarmAd = new AlarmSetAdapter();
		// getIndex picks the server slot from the static type set in actionStart.
		alarmAd.upLoadToServer(AlarmSetMode.this, getIndex(), alarmData, new AlarmSetAdapter.AlarmSetListener() {

			@Override
			public void onFinish(ConnectUtils.CONNECTSTATE state, List<AlarmSetData> list) {
				if (state == ConnectUtils.CONNECTSTATE.CONNECT_200) {
					Toast.makeText(AlarmSetMode.this, "闹铃时间修改成功",Toast.LENGTH_SHORT).show();
				}else if(state == ConnectUtils.CONNECTSTATE.CONNECT_600){
					Toast.makeText(AlarmSetMode.this, "闹铃时间修改失败",Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(ConnectUtils.CONNECTSTATE state) {
				Toast.makeText(AlarmSetMode.this, "闹铃时间上传失败,请重新上传",Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * 服务器使用的所对应的那个闹钟
	 * 
	 * @return
	 */
	private int getIndex() {
		// Maps ALARM_1 to ALARM_8 onto 1 to 8; a null type leaves 0.
		int index = 0;
		if (type == AlarmSetData.ALARMSET.ALARM_1) {
			index = 1;
		} else if (type == AlarmSetData.ALARMSET.ALARM_2) {
			index = 2;
		} else if (type == AlarmSetData.ALARMSET.ALARM_3) {
			index = 3;
		} else if (type == AlarmSetData.ALARMSET.ALARM_4) {
			index = 4;
		} else if (type == AlarmSetData.ALARMSET.ALARM_5) {
			index = 5;
		} else if (type == AlarmSetData.ALARMSET.ALARM_6) {
			index = 6;
		} else if (type == AlarmSetData.ALARMSET.ALARM_7) {
			index = 7;
		} else if(type == AlarmSetData.ALARMSET.ALARM_8){
			index = 8;
		}
		return index;
	}
	public static void actionStart(Context context, AlarmSetData data,
			int requestCode, AlarmSetData.ALARMSET setType) {
		Intent intent = new Intent(context, AlarmSetMode.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(key, data);
		reqCode = requestCode;
		type = setType;
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}

	private class MyAdapter extends BaseAdapter {

		private Context mContext;

		public MyAdapter(Context context) {
			mContext = context;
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
			viewHolder holder;
			// Each row is inflated once and its views are cached in a viewHolder tag for reuse
			// when the view is recycled.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.selected_item, null);
				holder = new viewHolder();
				holder.tv_title = (TextView) convertView
						.findViewById(R.id.tv_title);
				holder.cb_selected = (CheckBox) convertView
						.findViewById(R.id.cb_selected);
				holder.line = convertView.findViewById(R.id.line);
				convertView.setTag(holder);
			} else {
				holder = (viewHolder) convertView.getTag();
			}
			AlarmSetModeListData data = list.get(position);
			holder.tv_title.setText(data.getTitle());

			// Unselected rows hide the checkbox entirely, so only the chosen row shows a mark.
			if (data.isSelected()) {
				holder.cb_selected.setChecked(true);
				holder.cb_selected.setVisibility(View.VISIBLE);
			} else {
				holder.cb_selected.setChecked(false);
				holder.cb_selected.setVisibility(View.GONE);
			}
			// The last row hides its divider line.
			if (position == list.size() - 1) {
				holder.line.setVisibility(View.GONE);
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
