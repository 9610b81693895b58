/*
 * Lists settings rows built from PublicData.warningSet.smsNumber, each tied to a WARNINGTYPE.
 * Tapping a number row opens WarningCustody with request code position + 1, and onActivityResult
 * writes the returned text back into that row. Tapping a switch row flips its local value, redraws
 * and uploads it through WarningAdapter. Subclasses can override initData, resultValue and pageTag
 * to reuse the same list, click and result handling for other rows. The rows list is shared by the
 * inner adapter, clickItem and onActivityResult.
 */
package com.ralvalix.cloudsg;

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
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.WarningSetModel.WARNINGTYPE;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the health measuring device: the three guardian numbers its warnings go to
 * (doctortel, familytel, friendtel) and its upload and SMS switches, from PublicData.warningSet.
 * Numbers are edited in WarningCustody; a switch is saved as soon as it is tapped. PosSet shows its
 * own rows through the same list.
 */
public class SgSet extends Activity {

	private static String TAG = "SgSet";
	private ListView listView;
	/**
	 * Protected so subclasses can redraw the same list after changing rows.
	 */
	protected BaseAdapter adapter;
	/**
	 * Built by initData in onCreate before the adapter is set; every adapter call and result
	 * lookup reads it.
	 */
	protected List<Row> list = null;
	/**
	 * Created on the first switch upload and reused after that.
	 */
	private WarningAdapter warningAd;

	/** One row: a number (value shown) or a switch (onoff shown). */
	protected static class Row {
		/**
		 * Section heading; only the first row of a group has one, and the others pass null so no
		 * heading is drawn.
		 */
		String tag;
		String title;
		public String value;
		/**
		 * 1 means on. Any other value shows unchecked, and clickItem turns it into 1.
		 */
		int onoff;
		boolean isSwitch;
		public WARNINGTYPE type;

		public Row(String tag, String title, String value, int onoff, boolean isSwitch, WARNINGTYPE type) {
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
		// initData must run before the adapter is created, because MyAdapter reads list on every
		// call.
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
				AnimUtils.startAnimFromLeftToRight(SgSet.this);
			}
		});
	}

	protected void initData() {
		list = new ArrayList<Row>();
		// Values are copied from PublicData here, once. Afterwards only clickItem and
		// onActivityResult change the rows.
		list.add(new Row("监护人号码", "监护人1", PublicData.warningSet.smsNumber.getNumber1(), 0, false, WARNINGTYPE.TYPE_BPNUM1));
		list.add(new Row(null, "监护人2", PublicData.warningSet.smsNumber.getNumber2(), 0, false, WARNINGTYPE.TYPE_BPNUM2));
		list.add(new Row(null, "监护人3", PublicData.warningSet.smsNumber.getNumber3(), 0, false, WARNINGTYPE.TYPE_BPNUM3));
		list.add(new Row("开关", "数据上传", null, PublicData.warningSet.smsNumber.getUploadoff(), true, WARNINGTYPE.TYPE_BPUPLOAD));
		list.add(new Row(null, "短信通知", null, PublicData.warningSet.smsNumber.getSmsoff(), true, WARNINGTYPE.TYPE_BPSMS));
	}

	/**
	 * A number row opens its editor with the row index + 1 as the request code; a switch row
	 * flips and uploads at once.
	 */
	protected void clickItem(int position) {
		Row row = list.get(position);
		if (!row.isSwitch) {
			// Request code position + 1 is mapped back with requestCode - 1, so row 1 uses code 2,
			// and code 0 never names a row.
			WarningCustody.actionStart(this, row.value, position + 1, row.type);
		} else if (!NetworkUtils.getNetworkState(this)) {
			Toast.makeText(this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
		} else {
			// The row shows its new state at once; the upload's outcome is reported only by a
			// toast.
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
				// States other than 200 and 600 show no toast.
				if (state == CONNECTSTATE.CONNECT_200) {
					Toast.makeText(SgSet.this, "数据修改成功", Toast.LENGTH_SHORT).show();
				} else if (state == CONNECTSTATE.CONNECT_600) {
					Toast.makeText(SgSet.this, "数据修改失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(CONNECTSTATE state) {
				Toast.makeText(SgSet.this, "数据上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes outside 1..list.size() are ignored. resultCode is not checked, so any
		// returned data updates the row.
		if (data != null && requestCode >= 1 && requestCode <= list.size()) {
			Row row = list.get(requestCode - 1);
			// The returned text replaces the row's value only on screen; nothing is uploaded here.
			row.value = resultValue(row, data.getExtras());
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The row's new text from its editor's result.
	 */
	protected String resultValue(Row row, Bundle bundle) {
		// Reads the text that WarningCustody returns under its public key.
		return bundle.getString(WarningCustody.key);
	}

	/**
	 * The page name given to the analytics.
	 */
	protected String pageTag() {
		return TAG;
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
				// Set on every bind, because recycled row views keep the previous row's state.
				holder.cb_onoff.setChecked(1 == row.onoff);
				// The row click flips the switch, so the box itself takes no taps.
				holder.cb_onoff.setClickable(false);
			} else {
				holder.cb_onoff.setVisibility(View.GONE);
				holder.tv_content.setVisibility(View.VISIBLE);
				// A null value or the literal text "null" is shown as empty.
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
			// pageTag lets subclasses report their own page name.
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
}
