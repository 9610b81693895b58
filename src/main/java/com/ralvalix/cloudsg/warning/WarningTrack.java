/*
 * Lets the user turn a track switch on or off and pick a track interval of 10, 30 or 60 minutes,
 * then returns the choice to the calling screen and sends it to the server. actionStart stores the
 * request code and data source in static fields and launches the screen with the current switch
 * value and interval in the extras. initData turns those extras into four list rows. MyAdapter
 * draws row 0 as a switch, whose CheckBoxClick listener keeps isChecked and that row's flag in
 * step, and rows 1 to 3 as single-choice intervals that the item click handler updates. The
 * confirm button puts the result into the intent, closes the screen and calls uploadData.
 */
package com.ralvalix.cloudsg.warning;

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
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.model.SgSetListData;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.WarningSetModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WarningTrack extends Activity {

	/**
	 * TAG is also the extras key for the switch value (key) and the page name reported to
	 * analytics.
	 */
	private static String TAG = "WarningTrack";
	public static String key = WarningTrack.TAG;
	public static String key1 = "tracktime";
	/**
	 * These are static so that actionStart can set them before the activity exists; onCreate never
	 * reads them from the intent, so they hold whatever the latest actionStart call stored.
	 */
	private static WarningSetModel.WARNINGTYPE type;
	private static int reqCode;

	private ListView listView;
	/**
	 * Holds four rows once initData runs: index 0 is the switch and indices 1 to 3 are the 10, 30
	 * and 60 minute options. The click handler and getItemViewType depend on these positions.
	 */
	private List<SgSetListData> list = null;
	private MyAdapter adapter;

	/**
	 * true:打开 false:关闭
	 */
	private boolean isChecked;
	/**
	 * The interval string that is returned and uploaded. initData sets it to "10", "30" or "60",
	 * and afterwards only the item click handler changes it.
	 */
	private String trackTime;

	private WarningAdapter warningAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.warning_track);

		listView = (ListView) findViewById(R.id.listview);

		initData();
		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// isChecked starts false and becomes true only when the switch checkbox reports a
				// change, so interval rows cannot be picked while the switch is off.
				if (!isChecked) {
					Toast.makeText(WarningTrack.this, "请先打开轨迹开关", Toast.LENGTH_SHORT)
							.show();
				} else {
					LogUtils.jkez(TAG, "listview click...position: " + arg2);
					SgSetListData item1 = list.get(1);
					SgSetListData item2 = list.get(2);
					SgSetListData item3 = list.get(3);

					// Only one of the three interval rows keeps onoff 1. For example, clicking
					// position 2 sets trackTime to "30" and flags only item2. A click on row 0
					// matches no branch and leaves the interval as it was.
					if (1 == arg2) {
						trackTime = "10";
						item1.setOnoff(1);
						item2.setOnoff(0);
						item3.setOnoff(0);
					} else if (2 == arg2) {
						trackTime = "30";
						item1.setOnoff(0);
						item2.setOnoff(1);
						item3.setOnoff(0);
					} else if (3 == arg2) {
						trackTime = "60";
						item1.setOnoff(0);
						item2.setOnoff(0);
						item3.setOnoff(1);
					}
					// Redraws the list so that getView shows the tick only on the newly flagged
					// row.
					adapter.notifyDataSetChanged();
				}
			}
		});

		// 监听返回按钮
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(WarningTrack.this);
			}
		});

		// 监听确认按钮
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!NetworkUtils.getNetworkState(WarningTrack.this)) {
					Toast.makeText(WarningTrack.this, "请连接网络进行操作",
							Toast.LENGTH_SHORT).show();
				} else {
					Bundle bundle = new Bundle();
					// The switch goes back as 1 or 0 under key and the interval as a string under
					// key1. These are the same keys actionStart writes, so the caller reads both
					// the way it sent them.
					if (isChecked) {
						bundle.putInt(key, 1);
					} else {
						bundle.putInt(key, 0);
					}
					bundle.putString(key1, trackTime);
					// The result code passed here is the stored request code, not a standard
					// result constant.
					setResult(reqCode, getIntent().putExtras(bundle));
					// finish only schedules the close, so uploadData below still runs, and its
					// toasts use this activity as their context.
					finish();
					AnimUtils.startAnimFromLeftToRight(WarningTrack.this);

					// 上传数据至服务器
					uploadData();
				}
			}
		});
	}

	private void initData() {
		list = new ArrayList<SgSetListData>();

		Bundle bundle = getIntent().getExtras();
		// A missing switch value reads as 0, which means off.
		int trackon = bundle.getInt(key);
		String tracktime = bundle.getString(key1);

		int track1, track2, track3;
		list.add(new SgSetListData("轨迹开关", "开关", trackon));
		// A null or unrecognised interval falls back to 60 minutes, so exactly one interval row
		// starts selected. For example, "15" selects the 60 row.
		if (null == tracktime) {
			track1 = 0;
			track2 = 0;
			track3 = 1;
			trackTime = "60";
		} else if (tracktime.equals("10")) {
			track1 = 1;
			track2 = 0;
			track3 = 0;
			trackTime = "10";
		} else if (tracktime.equals("30")) {
			track1 = 0;
			track2 = 1;
			track3 = 0;
			trackTime = "30";
		} else {
			track1 = 0;
			track2 = 0;
			track3 = 1;
			trackTime = "60";
		}
		// Only the first interval row has a tag, so the section header shows once above the three
		// options.
		list.add(new SgSetListData("轨迹时间(分钟)", "10", track1));
		list.add(new SgSetListData(null, "30", track2));
		list.add(new SgSetListData(null, "60", track3));
	}

	/**
	 * 上传数据至服务器
	 */
	private void uploadData() {
		if (null == warningAd) {
			warningAd = new WarningAdapter();
		}

		// The server payload is the switch flag and the interval joined by "@". For example,
		// switch on with 30 minutes gives "1@30".
		String content = isChecked ? ("1@" + trackTime) : ("0@" + trackTime);
		warningAd.upLoadWarningData(this, content, type,
				new WarningAdapter.WarningNetworkListener() {

					@Override
					public void onFinish(ConnectUtils.CONNECTSTATE state) {
						// Any status other than CONNECT_200 or CONNECT_600 shows no message.
						if (state == ConnectUtils.CONNECTSTATE.CONNECT_200) {
							Toast.makeText(WarningTrack.this, "数据修改成功",
									Toast.LENGTH_SHORT).show();
						} else if (state == ConnectUtils.CONNECTSTATE.CONNECT_600) {
							Toast.makeText(WarningTrack.this, "数据修改失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(ConnectUtils.CONNECTSTATE state) {
						Toast.makeText(WarningTrack.this, "数据上传失败,请重新上传",
								Toast.LENGTH_SHORT).show();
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
	 * context must be an Activity because it is cast to start this screen for a result. The
	 * request code and type go into static fields; only trackOn and trackTime travel in the
	 * extras.
	 */
	public static void actionStart(Context context, int trackOn,
			String trackTime, int req_code, WarningSetModel.WARNINGTYPE open) {

		Intent intent = new Intent(context, WarningTrack.class);
		Bundle bundle = new Bundle();
		bundle.putInt(key, trackOn);
		bundle.putString(key1, trackTime);

		WarningTrack.reqCode = req_code;
		intent.putExtras(bundle);
		// 传递数据来源
		WarningTrack.type = open;
		((Activity) context).startActivityForResult(intent, req_code);

		AnimUtils.startAnimFromRightToLeft(context);
	}

	static class ViewHolder1 {
		TextView tv_tag;
		TextView tv_title;
		CheckBox cb_on;
	}

	static class ViewHolder2 {
		TextView tv_tag;
		TextView tv_title;
		CheckBox cb_selected;
	}

	/**
	 * Bound to the switch row. Besides setting that row's onoff flag, it writes the shared
	 * isChecked field, which gates interval clicks and decides the uploaded flag.
	 */
	private class CheckBoxClick implements CompoundButton.OnCheckedChangeListener {
		private int position;

		public CheckBoxClick(int position) {
			super();
			this.position = position;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			WarningTrack.this.isChecked = isChecked;

			SgSetListData item = list.get(position);
			if (isChecked) {
				item.setOnoff(1);
			} else {
				item.setOnoff(0);
			}
			LogUtils.jkez(TAG, "check Changed click checked:" + isChecked);
		}
	}

	private class MyAdapter extends BaseAdapter {
		private Context mContext;
		private final int TYPE_1 = 0;
		private final int TYPE_2 = 1;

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

		/**
		 * There are two layouts, one for the switch row and one for the interval rows. ListView
		 * recycles views only within the same type, so the tag cast in getView matches its holder
		 * class.
		 */
		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// 第一行为开关，其余为时间选项
			if (0 == position) {
				return TYPE_1;
			} else {
				return TYPE_2;
			}
		}

		@Override
		public boolean isEnabled(int position) {
			return super.isEnabled(position);
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder1 holder1 = null;
			ViewHolder2 holder2 = null;
			int type = getItemViewType(position);
			if (null == convertView) {
				switch (type) {
				case TYPE_1:
					convertView = LayoutInflater.from(mContext).inflate(
							R.layout.loc_item_onoff, null);
					holder1 = new ViewHolder1();

					holder1.tv_tag = (TextView) convertView
							.findViewById(R.id.tv_tag);
					holder1.tv_title = (TextView) convertView
							.findViewById(R.id.tv_title);
					holder1.cb_on = (CheckBox) convertView
							.findViewById(R.id.cb_onoff);
					convertView.setTag(holder1);
					break;
				case TYPE_2:
					convertView = LayoutInflater.from(mContext).inflate(
							R.layout.warning_track_time_item, null);
					holder2 = new ViewHolder2();

					holder2.tv_tag = (TextView) convertView
							.findViewById(R.id.tv_tag);
					holder2.tv_title = (TextView) convertView
							.findViewById(R.id.tv_title);
					holder2.cb_selected = (CheckBox) convertView
							.findViewById(R.id.cb_selected);
					convertView.setTag(holder2);
					break;
				}
			} else {
				switch (type) {
				case TYPE_1:
					holder1 = (ViewHolder1) convertView.getTag();
					break;
				case TYPE_2:
					holder2 = (ViewHolder2) convertView.getTag();
					break;
				}
			}

			SgSetListData item = list.get(position);
			switch (type) {
			case TYPE_1:
				if (null == item.getTag()) {
					holder1.tv_tag.setVisibility(View.GONE);
				} else {
					holder1.tv_tag.setVisibility(View.VISIBLE);
					holder1.tv_tag.setText(item.getTag());
				}
				holder1.tv_title.setText(item.getTitle());

				// The listener is attached before setChecked. Restoring the checked state
				// therefore fires it whenever the state changes, which brings isChecked into line
				// with the row's onoff value.
				holder1.cb_on.setOnCheckedChangeListener(new CheckBoxClick(
						position));
				if (1 == item.getOnoff()) {
					holder1.cb_on.setChecked(true);
				} else {
					holder1.cb_on.setChecked(false);
				}
				break;

			case TYPE_2:
				// Rows 2 and 3 have null tags. Hiding tv_tag here also clears a header left on a
				// recycled view that last showed row 1.
				if (null == item.getTag()) {
					holder2.tv_tag.setVisibility(View.GONE);
				} else {
					holder2.tv_tag.setVisibility(View.VISIBLE);
					holder2.tv_tag.setText(item.getTag());
				}
				holder2.tv_title.setText(item.getTitle());
				// Only the selected interval shows its tick; unselected rows hide their checkbox
				// entirely.
				if (1 == item.getOnoff()) {
					holder2.cb_selected.setChecked(true);
					holder2.cb_selected.setVisibility(View.VISIBLE);
				} else {
					holder2.cb_selected.setChecked(false);
					holder2.cb_selected.setVisibility(View.GONE);
				}
				break;
			}

			return convertView;
		}

	}
}
