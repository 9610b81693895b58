/*
 * A copy of the metric picker under its own class and tag that lists the same eight metrics with
 * the same layout. A row tap sends back the row position (0 to 7) as the result code, with an
 * "item" extra on the launching intent, and closes the screen. A touch that no view consumes also
 * closes it, without setting a result. actionStart opens it for a result, and Umeng tracking runs
 * on resume and pause only when PublicData.UmengOn is set.
 */
package com.ralvalix.cloudsg.fat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FatOtherTypeLandscape extends Activity {
	/**
	 * Used both as the log tag and as the Umeng page name.
	 */
	private String TAG = "FatOtherTypeLandscape";
	private ListView listview;
	private List<FatTypeData> list = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fat_other_type_list);
		
		listview = (ListView)findViewById(R.id.listview);
		
		// The list has to be built before the adapter is set, because the adapter reads list on
		// every call.
		initData();
		listview.setAdapter(new MyAdapter(this));
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				LogUtils.jkez(TAG, "click..position:" + position);

				Bundle bundle = new Bundle();
				bundle.putString("item", "0");
				// The position is the result code: weight 0, body water 1, body fat 2, skeleton 3,
				// BMI 4, visceral fat 5, BMR 6, muscle 7. Code 0 matches Activity.RESULT_CANCELED,
				// which is also what the caller gets after a dismissing touch; only this path adds
				// the "item" extra.
				FatOtherTypeLandscape.this.setResult(position, getIntent()
						.putExtras(bundle));
				FatOtherTypeLandscape.this.finish();
				AnimUtils.startAnimFromUpToBottom(FatOtherTypeLandscape.this);
			}
		});
	}
	
	private void initData() {
		// The order of the entries fixes which result code stands for which metric.
		list = new ArrayList<FatTypeData>();
		list.add(new FatTypeData(R.drawable.weight, "人体体重"));
		list.add(new FatTypeData(R.drawable.bodywater, "身体水分"));
		list.add(new FatTypeData(R.drawable.bodyfat, "身体脂肪"));
		list.add(new FatTypeData(R.drawable.skeleton, "骨骼含量"));
		list.add(new FatTypeData(R.drawable.bmi, "体质指数"));
		list.add(new FatTypeData(R.drawable.visceralfat, "内脏脂肪"));
		list.add(new FatTypeData(R.drawable.bmr, "基础代谢"));
		list.add(new FatTypeData(R.drawable.muscle, "肌肉含量"));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// This runs only for touches left unhandled by the views, so tapping outside the rows
		// dismisses the screen without a result.
		this.finish();
		AnimUtils.startAnimFromUpToBottom(this);
		return super.onTouchEvent(event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Tracking calls are skipped entirely when PublicData.UmengOn is false.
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
	 * Requires an Activity context for the cast; the caller receives the result in
	 * onActivityResult with this requestCode.
	 */
	public static void actionStart(Context context, int requestCode) {
		Intent intent = new Intent(context, FatOtherTypeLandscape.class);
		((Activity)context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromBottomToUp(context);
	}
	
	static class viewHolder{
		ImageView iv_name;
		TextView tv_name;
	}
	
	/**
	 * The inner adapter reads the enclosing activity's list; rows are inflated once and then
	 * reused through the viewHolder tag.
	 */
	private class MyAdapter extends BaseAdapter{

		private Context mContext;
		
		public MyAdapter(Context mContext){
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

		@SuppressLint("InflateParams") @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			viewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.fat_other_type_list_item, null);
				holder = new viewHolder();
				
				holder.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
				holder.iv_name = (ImageView)convertView.findViewById(R.id.iv_name);
				
				convertView.setTag(holder);
			}else{
				holder = (viewHolder)convertView.getTag();
			}
			
			//控件
			FatTypeData info = list.get(position);
			holder.iv_name.setImageResource(info.getResid());
			holder.tv_name.setText(info.getName());
			
			return convertView;
		}
		
	}
}
