/*
 * Shows a list of seven health warning thresholds and lets the user edit the upper or lower limit
 * of each row in a separate editor screen. initData builds the rows from the values in
 * PublicData.warningSet: systolic and diastolic blood pressure, four blood glucose time slots, and
 * weight. Tapping a row's max or min area goes through WarningChange to startMaxSet or
 * startMinSet. Those launch WarningBp, WarningBs or WarningWeight with a request code from 1 to 14
 * and record the row in pos. onActivityResult then writes the returned string into row pos and
 * redraws the list.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.warning.WarningBp;
import com.ralvalix.cloudsg.warning.WarningBs;
import com.ralvalix.cloudsg.warning.WarningWeight;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.WarningListModel;
import com.ralvalix.model.WarningSetModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WarningSet extends Activity {

	/**
	 * Used both as the log tag and as the page name sent to Umeng in onPause and onResume.
	 */
	private static String TAG = "WarningSet";
	private ListView listView;
	private MyAdapter adapter;
	/**
	 * Row order is fixed by initData, and the switches in startMaxSet and startMinSet key on that
	 * index (0 to 6), so adding or reordering rows means updating both switches.
	 */
	private List<WarningListModel> list = null;

	// 当前被点击的item位置
	private int pos = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the row awaiting an editor result, so a result that arrives after the activity
		// was recreated still lands on the right row.
		if (savedInstanceState != null) {
			pos = savedInstanceState.getInt("pos", 0);
		}
		setContentView(R.layout.warning);



		listView = (ListView) findViewById(R.id.listview);

		// Must run before the adapter is attached, because getCount and getView read list
		// directly.
		initData();

		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);
		// MyAdapter.isEnabled returns false for every row, so the ListView treats whole rows as
		// not clickable. Edits come through the WarningChange listeners on the max and min areas
		// instead.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				LogUtils.jkez(TAG, "listview click...");
				clickItem(position);
			}
		});

		RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rl_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Finishes first, then applies the left-to-right slide transition to this closing
				// activity.
				WarningSet.this.finish();
				AnimUtils.startAnimFromLeftToRight(WarningSet.this);
			}
		});
	}

	/**
	 * 构造数据
	 */
	private void initData() {

		// Each value is turned into a string with "" + getter. For example, a stored maximum of
		// 140 becomes "140", and the editors receive and return these strings.
		list = new ArrayList<WarningListModel>();

		// Rows 0, 2 and 6 carry a section heading in the first argument. The other rows pass null,
		// so getView hides the heading and they sit under the row above.
		list.add(new WarningListModel("血压预警值(mmHg)", "高压", "(收缩压)", "" + PublicData.warningSet.bpWarning.getMaxpcp(),
				""+PublicData.warningSet.bpWarning.getMinpcp()));

		list.add(new WarningListModel(null, "低压", "(舒张压)", "" + PublicData.warningSet.bpWarning.getMaxpdp(),
				"" + PublicData.warningSet.bpWarning.getMinpdp()));

		list.add(new WarningListModel("血糖预警值(mmol/L)", "凌晨", null,
				"" + PublicData.warningSet.bsWarning.getMaxempty(),
				"" + PublicData.warningSet.bsWarning.getMinempty()));

		list.add(new WarningListModel(null, "餐前", null,
				"" + PublicData.warningSet.bsWarning.getMaxbm(),
				"" + PublicData.warningSet.bsWarning.getMinbm()));

		list.add(new WarningListModel(null, "餐后", null,
				"" + PublicData.warningSet.bsWarning.getMaxam(),
				"" + PublicData.warningSet.bsWarning.getMinam()));

		list.add(new WarningListModel(null, "睡前", null,
				"" + PublicData.warningSet.bsWarning.getMaxbsleep(),
				"" + PublicData.warningSet.bsWarning.getMinbsleep()));

		list.add(new WarningListModel("体重目标(kg)", "体重", null,
				"" + PublicData.warningSet.weightWarning.getMaxkg(),
				"" + PublicData.warningSet.weightWarning.getMinkg()));
	}

	/**
	 * Binds each WarningListModel to a warning_list_item view, reusing views through the
	 * ViewHolder stored in the view's tag.
	 */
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

		@Override
		public boolean isEnabled(int position) {

			// Disables selection of the whole row, so only the inner max and min areas react to
			// taps.
			return false;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View view, ViewGroup arg2) {

			ViewHolder viewHolder;
			if (view == null) {
				viewHolder = new ViewHolder();
				view = LayoutInflater.from(mContext).inflate(R.layout.warning_list_item, null);

				viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
				viewHolder.tv_titleflag = (TextView) view.findViewById(R.id.tv_titleflag);
				viewHolder.tv_tag = (TextView) view.findViewById(R.id.tv_tag);
				viewHolder.line = view.findViewById(R.id.line);
				viewHolder.tv_maxvalue = (TextView) view.findViewById(R.id.tv_maxvalue);
				viewHolder.tv_minvalue = (TextView) view.findViewById(R.id.tv_minvalue);
				viewHolder.ll_max = (LinearLayout) view.findViewById(R.id.ll_max);
				viewHolder.ll_min = (LinearLayout) view.findViewById(R.id.ll_min);

				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}

			// 控制每条item的点击
			viewHolder.ll_max.setOnClickListener(new WarningChange(position));
			// New listeners are attached on every bind, so a recycled view always carries the
			// position of the row it currently shows, not the one it was created for.
			viewHolder.ll_min.setOnClickListener(new WarningChange(position));

			WarningListModel info = list.get(position);

			// A heading row shows its tag text and hides the divider line above it.
			if (info.getBigTitle() != null) {
				viewHolder.tv_tag.setText(info.getBigTitle());
				
				viewHolder.line.setVisibility(View.GONE);
				viewHolder.tv_tag.setVisibility(View.VISIBLE);
			} else {
				viewHolder.tv_tag.setVisibility(View.GONE);
			}
			
			
			if (info.getTitleflag()!=null) {
				viewHolder.tv_titleflag.setText(info.getTitleflag());
				viewHolder.tv_titleflag.setVisibility(View.VISIBLE);
			} else {
				// Rows without a flag get placeholder text but stay INVISIBLE rather than GONE.
				// The hidden view still takes up the same width, so titles line up with the rows
				// that show a flag.
				viewHolder.tv_titleflag.setText("(收缩压)");
				viewHolder.tv_titleflag.setVisibility(View.INVISIBLE);
			}
			
			viewHolder.tv_title.setText(info.getTitle());
			viewHolder.tv_maxvalue.setText(info.getMaxvalue());
			viewHolder.tv_minvalue.setText(info.getMinvalue());

			return view;
		}
	}

	/**
	 * item视图持有类
	 */
	static class ViewHolder {

		TextView tv_tag;
		TextView tv_title, tv_titleflag;
		View line;
		LinearLayout ll_max;
		TextView tv_maxvalue;
		LinearLayout ll_min;
		TextView tv_minvalue;
	}

	private void clickItem(int postion) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Results with no Intent change nothing. resultCode is not checked, so any returned Intent
		// is applied.
		if (data != null) {
			Bundle bundle = data.getExtras();
			// The row is taken from pos, not from the request code. Only the list model changes
			// here; PublicData.warningSet is not updated by this method.
			WarningListModel setdata = list.get(pos);
			// Odd codes carry a maximum and even codes a minimum. For example, code 7 comes from
			// startMaxSet for row 3, so row pos gets setMaxvalue with the string under
			// WarningBs.key.
			switch (requestCode) {
			// 收缩压最大值
			case 1:
				String maxpcp = bundle.getString(WarningBp.key);
				setdata.setMaxvalue(maxpcp);
				break;
			case 2:// 最小值
				String minpcp = bundle.getString(WarningBp.key);
				setdata.setMinvalue(minpcp);
				break;
			case 3:// 舒张压最大值
				String maxpdp = bundle.getString(WarningBp.key);
				setdata.setMaxvalue(maxpdp);
				break;
			case 4:// 最小值
				String minpdp = bundle.getString(WarningBp.key);
				setdata.setMinvalue(minpdp);
				break;

			case 5:// 凌晨最大值
				String maxem = bundle.getString(WarningBs.key);
				setdata.setMaxvalue(maxem);
				break;
			case 6:// 最小值
				String minem = bundle.getString(WarningBs.key);
				setdata.setMinvalue(minem);
				break;
			case 7:// 餐前最大值
				String maxbm = bundle.getString(WarningBs.key);
				setdata.setMaxvalue(maxbm);
				break;
			case 8:// 最小值
				String minbm = bundle.getString(WarningBs.key);
				setdata.setMinvalue(minbm);
				break;
			case 9:// 餐后最大值
				String maxam = bundle.getString(WarningBs.key);
				setdata.setMaxvalue(maxam);
				break;
			case 10:// 最小值
				String minam = bundle.getString(WarningBs.key);
				setdata.setMinvalue(minam);
				break;
			case 11:// 睡前最大值
				String maxbs = bundle.getString(WarningBs.key);
				setdata.setMaxvalue(maxbs);
				break;
			case 12:// 最小值
				String minbs = bundle.getString(WarningBs.key);
				setdata.setMinvalue(minbs);
				break;

			case 13:// 体重最大值
				String maxkg = bundle.getString(WarningWeight.key);
				setdata.setMaxvalue(maxkg);
				break;
			case 14:// 最小值
				String minkg = bundle.getString(WarningWeight.key);
				setdata.setMinvalue(minkg);
				break;

			default:
				break;
			}

			// Redraws the visible rows so the new value appears.
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Holds the row index captured in getView and routes a tap by view id: ll_max leads to
	 * startMaxSet, ll_min to startMinSet.
	 */
	private class WarningChange implements View.OnClickListener {

		private int position;

		public WarningChange(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.ll_max:
				LogUtils.jkez(TAG, "ll_max");
				startMaxSet(position);
				break;
			case R.id.ll_min:
				LogUtils.jkez(TAG, "ll_min");
				startMinSet(position);
				break;
			}

			// pos is set after the editor is launched, but the result only arrives later in
			// onActivityResult, which reads pos.
			pos = position;
			LogUtils.jkez(TAG, "click position:" + position + "  pos: " + pos);

		}
	}

	/**
	 * Maps a row to its editor and request code. Row n uses code 2n+1, for example row 4 uses code
	 * 9, with the current max string as the initial value.
	 */
	private void startMaxSet(int position) {

		WarningListModel data = list.get(position);

		switch (position) {
		case 0:// 血压最大值
			WarningBp.actionStart(this, data.getMaxvalue(), 1, WarningSetModel.WARNINGTYPE.TYPE_MAXPCP);
			break;
		case 1:// 血压最大值
			WarningBp.actionStart(this, data.getMaxvalue(), 3, WarningSetModel.WARNINGTYPE.TYPE_MAXPDP);
			break;

		case 2:// 血糖最大值

			WarningBs.actionStart(this, data.getMaxvalue(), 5, WarningSetModel.WARNINGTYPE.TYPE_MAXEM);
			break;
		case 3:// 血糖最大值
			WarningBs.actionStart(this, data.getMaxvalue(), 7, WarningSetModel.WARNINGTYPE.TYPE_MAXBM);
			break;
		case 4:// 血糖最大值
			WarningBs.actionStart(this, data.getMaxvalue(), 9, WarningSetModel.WARNINGTYPE.TYPE_MAXAM);
			break;
		case 5:// 血糖最大值
			WarningBs.actionStart(this, data.getMaxvalue(), 11, WarningSetModel.WARNINGTYPE.TYPE_MAXBS);
			break;
		case 6:// 体重最大值
			WarningWeight.actionStart(this, data.getMaxvalue(), 13, WarningSetModel.WARNINGTYPE.TYPE_MAXWEIGHT);
			break;

		default:
			break;
		}

	}

	/**
	 * Same mapping as startMaxSet but for minimums: row n uses code 2n+2, for example row 6 uses
	 * code 14.
	 */
	private void startMinSet(int position) {

		WarningListModel data = list.get(position);

		switch (position) {
		case 0:// 血压最小值
			WarningBp.actionStart(this, data.getMinvalue(), 2, WarningSetModel.WARNINGTYPE.TYPE_MINPCP);
			break;
		case 1:// 血压最小值
			WarningBp.actionStart(this, data.getMinvalue(), 4, WarningSetModel.WARNINGTYPE.TYPE_MINPDP);
			break;

		case 2:// 血糖最小值

			WarningBs.actionStart(this, data.getMinvalue(), 6, WarningSetModel.WARNINGTYPE.TYPE_MINEM);
			break;
		case 3:// 血糖最小值
			WarningBs.actionStart(this, data.getMinvalue(), 8, WarningSetModel.WARNINGTYPE.TYPE_MINBM);
			break;
		case 4:// 血糖最小值
			WarningBs.actionStart(this, data.getMinvalue(), 10, WarningSetModel.WARNINGTYPE.TYPE_MINAM);
			break;
		case 5:// 血糖最小值
			WarningBs.actionStart(this, data.getMinvalue(), 12, WarningSetModel.WARNINGTYPE.TYPE_MINBS);
			break;
		case 6:// 体重最小值
			WarningWeight.actionStart(this, data.getMinvalue(), 14, WarningSetModel.WARNINGTYPE.TYPE_MINWEIGHT);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Paired with the restore in onCreate so pos survives the activity being destroyed while
		// an editor is open.
		outState.putInt("pos", pos);
	}

	/*****************************
	 * 友盟统计接口
	 *****************************/
	@Override
	protected void onPause() {
		super.onPause();
		// Umeng page and session tracking only runs when the PublicData.UmengOn flag is set.
		// onResume mirrors this with onPageStart and onResume.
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
