package com.ralvalix.cloudapp;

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
import com.ralvalix.cloudsg.warning.WarningAdapter;
import com.ralvalix.cloudsg.warning.WarningCustody;
import com.ralvalix.cloudsg.warning.WarningTrack;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.WarningSetModel.WARNINGTYPE;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Position settings of the locating device: its three guardian numbers (sgtel1 to sgtel3), the SOS
 * and positioning switches and the track upload, from PublicData.warningSet.posData. Numbers are
 * edited in WarningCustody and the track in WarningTrack; a switch is saved as soon as it is tapped.
 */
public class PosSet extends Activity {

	private static String TAG = "PosSet";
	private ListView listView;
	private MyAdapter adapter;
	private List<Row> list = null;
	private WarningAdapter warningAd;

	/** One row: a number (value shown) or a switch (onoff shown). */
	static class Row {
		String tag;
		String title;
		String value;
		int onoff;
		boolean isSwitch;
		WARNINGTYPE type;

		Row(String tag, String title, String value, int onoff, boolean isSwitch, WARNINGTYPE type) {
			this.tag = tag;
			this.title = title;
			this.value = value;
			this.onoff = onoff;
			this.isSwitch = isSwitch;
			this.type = type;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sg_set);
		listView = (ListView) findViewById(R.id.listview);
		initData();
		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				clickItem(position);
			}
		});
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(PosSet.this);
			}
		});
	}

	private void initData() {
		list = new ArrayList<Row>();
		list.add(new Row("监护人号码", "监护人1", PublicData.warningSet.posData.getNum1(), 0, false, WARNINGTYPE.TYPE_SGNUM1));
		list.add(new Row(null, "监护人2", PublicData.warningSet.posData.getNum2(), 0, false, WARNINGTYPE.TYPE_SGNUM2));
		list.add(new Row(null, "监护人3", PublicData.warningSet.posData.getNum3(), 0, false, WARNINGTYPE.TYPE_SGNUM3));
		list.add(new Row("开关", "SOS开关", null, PublicData.warningSet.posData.getSoson(), true, WARNINGTYPE.TYPE_SGSOSON));
		list.add(new Row(null, "定位开关", null, PublicData.warningSet.posData.getLocon(), true, WARNINGTYPE.TYPE_SGPOSON));
		list.add(new Row("轨迹", "轨迹设置", trackText(), 0, false, WARNINGTYPE.TYPE_SGTRACK));
	}

	/**
	 * A number row opens its editor with the row index + 1 as the request code; a switch row
	 * flips and uploads at once.
	 */
	private void clickItem(int position) {
		Row row = list.get(position);
		if (WARNINGTYPE.TYPE_SGTRACK == row.type) {
			WarningTrack.actionStart(this, PublicData.warningSet.posData.getTrackon(),
					PublicData.warningSet.posData.getTracktime(), position + 1, row.type);
		} else if (!row.isSwitch) {
			WarningCustody.actionStart(this, row.value, position + 1, row.type);
		} else if (!NetworkUtils.getNetworkState(this)) {
			Toast.makeText(this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
		} else {
			row.onoff = (1 == row.onoff) ? 0 : 1;
			adapter.notifyDataSetChanged();
			uploadData(String.valueOf(row.onoff), row.type);
		}
	}

	private void uploadData(String value, WARNINGTYPE type) {
		if (warningAd == null) {
			warningAd = new WarningAdapter();
		}
		warningAd.upLoadWarningData(this, value, type, new WarningAdapter.WarningNetworkListener() {

			@Override
			public void onFinish(CONNECTSTATE state) {
				if (state == CONNECTSTATE.CONNECT_200) {
					Toast.makeText(PosSet.this, "数据修改成功", Toast.LENGTH_SHORT).show();
				} else if (state == CONNECTSTATE.CONNECT_600) {
					Toast.makeText(PosSet.this, "数据修改失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(CONNECTSTATE state) {
				Toast.makeText(PosSet.this, "数据上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && requestCode >= 1 && requestCode <= list.size()) {
			Bundle bundle = data.getExtras();
			Row row = list.get(requestCode - 1);
			if (WARNINGTYPE.TYPE_SGTRACK == row.type) {
				// WarningTrack has already stored the new values in posData.
				row.value = trackText();
			} else {
				row.value = bundle.getString(WarningCustody.key);
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * "关闭", or "每N分钟" with the stored interval when the track upload is on.
	 */
	private String trackText() {
		if (1 != PublicData.warningSet.posData.getTrackon()) {
			return "关闭";
		}
		return "每" + PublicData.warningSet.posData.getTracktime() + "分钟";
	}

	private class MyAdapter extends BaseAdapter {
		private Context mContext;

		public MyAdapter(Context mContext) {
			this.mContext = mContext;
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
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				view = LayoutInflater.from(mContext).inflate(R.layout.sg_set_item, null);
				holder.tv_tag = (TextView) view.findViewById(R.id.tv_tag);
				holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
				holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
				holder.cb_onoff = (CheckBox) view.findViewById(R.id.cb_onoff);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			Row row = list.get(position);
			if (row.tag != null) {
				holder.tv_tag.setText(row.tag);
				holder.tv_tag.setVisibility(View.VISIBLE);
			} else {
				holder.tv_tag.setVisibility(View.GONE);
			}
			holder.tv_title.setText(row.title);
			if (row.isSwitch) {
				holder.tv_content.setVisibility(View.GONE);
				holder.cb_onoff.setVisibility(View.VISIBLE);
				holder.cb_onoff.setChecked(1 == row.onoff);
				// The row click flips the switch, so the box itself takes no taps.
				holder.cb_onoff.setClickable(false);
			} else {
				holder.cb_onoff.setVisibility(View.GONE);
				holder.tv_content.setVisibility(View.VISIBLE);
				holder.tv_content.setText(row.value == null || "null".equals(row.value) ? "" : row.value);
			}
			return view;
		}
	}

	static class ViewHolder {
		TextView tv_tag, tv_title, tv_content;
		CheckBox cb_onoff;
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
}
