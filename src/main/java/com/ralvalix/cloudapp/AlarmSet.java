/*
 * Shows reminder slots in a list and lets the user edit each slot's name, time, ring mode and
 * on/off state in separate screens. initData fills the rows from the local
 * AlarmSetDataBaseAdapter, or with eight defaults when it is empty. getData then overwrites rows
 * by index with what AlarmSetAdapter fetches from the server. Clicking a field starts the matching
 * AlarmSet screen with a request code from 1 to 4 and remembers the row in pos. onActivityResult
 * writes the returned value into both the row's display strings and its AlarmSetData. Umeng page
 * statistics are recorded on pause and resume when PublicData.UmengOn is set.
 */
package com.ralvalix.cloudapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.alarmset.AlarmSetAdapter;
import com.ralvalix.cloudapp.alarmset.AlarmSetData;
import com.ralvalix.cloudapp.alarmset.AlarmSetListData;
import com.ralvalix.cloudapp.alarmset.AlarmSetMode;
import com.ralvalix.cloudapp.alarmset.AlarmSetName;
import com.ralvalix.cloudapp.alarmset.AlarmSetState;
import com.ralvalix.cloudapp.alarmset.AlarmSetTime;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.AlarmSetDataBaseAdapter;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************
@file: AlarmSet
提醒设置
********************************************************************/
public class AlarmSet extends Activity{

	private static String TAG = "PosSet";
	
	private ListView listView;
	/**
	 * Rows shown by MyAdapter. Each holds the display strings plus the AlarmSetData that is passed
	 * to the edit screens.
	 */
	private List<AlarmSetListData> list = null;
	private MyAdapter adapter;
	private AlarmSetAdapter alarmAd;
	private AlarmSetDataBaseAdapter db;
	/**
	 * Index of the row last clicked. onActivityResult reads it to know which row the returned
	 * value belongs to.
	 */
	private int pos;
	
	/**
	 * Default names, used only when the database has no rows, one per default slot in list order.
	 */
	private String[] strName = {
			"吃药提醒1",
			"吃药提醒2",
			"血压测量1",
			"血压测量2",
			"血糖测量1",
			"血糖测量2",
			"闹钟提醒 1",
			"闹钟提醒2"
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_set);
		listView = (ListView) findViewById(R.id.listview);
		
		initData(); //初始化数据
		adapter = new MyAdapter(AlarmSet.this);
		listView.setAdapter(adapter);
		
		//返回键
		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlarmSet.this.finish();
				AnimUtils.startAnimFromLeftToRight(AlarmSet.this);
			}
		});
	}

	/**
	 * 加载数据
	 */
	private void initData(){
		list = new ArrayList<AlarmSetListData>();
		alarmAd = new AlarmSetAdapter();
		if(db == null){
			db = new AlarmSetDataBaseAdapter(this);
		}
		
		List<AlarmSetData> dataList = db.loadData();
		// Empty database: eight defaults at 08:00, ring mode 0 shown as 单次, state shown as 关闭, and
		// search ids 1 to 8. Nothing here writes them to the database or sets a data id.
		if(dataList.size() == 0){
			for(int i = 0; i < 8; i++){
				AlarmSetListData data = new AlarmSetListData();
				AlarmSetData setdata = new AlarmSetData();
				data.setNameTitle("提醒名称:");
				data.setName(strName[i]);
				
				setdata.setName(strName[i]);
				
				data.setTimeTitle("提醒时间:");
				data.setTime("08:00");
				
				setdata.setTime("08:00");
				
				data.setModeTitle("响铃方式:");
				data.setMode("单次");
				
				setdata.setRingMode(0);
				
				data.setStateTitle("提醒状态:");
				data.setState("关闭");
				
				setdata.setRingMode(0);
				
				setdata.setSearchId(i+1);
				
				data.setAlarmData(setdata);
				
				list.add(data);
			}
		}else{
			for(int i = 0; i < dataList.size(); i++){
				AlarmSetListData data = new AlarmSetListData();
				data.setNameTitle("提醒名称:");
				data.setName(dataList.get(i).getName());
				
				data.setTimeTitle("提醒时间:");
				data.setTime(dataList.get(i).getTime());
				
				data.setModeTitle("响铃方式:");
				// Ring mode code to label: 0 gives 单次, 1 gives 每次, and any other value, e.g. 2,
				// gives 工作日. getData and onActivityResult repeat the same mapping.
				int mode = dataList.get(i).getRingMode();
				if(mode == 0x00){
					data.setMode("单次");
				}else if(0x01 == mode){
					data.setMode("每次");
				}else{
					data.setMode("工作日");
				}
				
				data.setStateTitle("提醒状态:");
				// Any nonzero alert state is shown as 开启; only 0 is shown as 关闭.
				int state = dataList.get(i).getAlertState();
				if(state == 0x00){
					data.setState("关闭");
				}else{
					data.setState("开启");
				}
				
				data.setAlarmData(dataList.get(i));
				
				list.add(data);
			}
		}
		
		// Runs only after the local rows exist, because the server callback updates them in place
		// by index rather than adding rows.
		getData();
	}
	
	private void getData(){
		alarmAd.getDataFromServer(AlarmSet.this, new AlarmSetAdapter.AlarmSetListener() {

			@Override
			public void onError(ConnectUtils.CONNECTSTATE status) {
			}

			@Override
			public void onFinish(ConnectUtils.CONNECTSTATE status, List<AlarmSetData> alist) {
				if(alist != null){
					// The i-th server entry replaces the i-th row, e.g. a two-entry reply updates
					// rows 0 and 1 and leaves the rest untouched. Each updated row's AlarmSetData
					// is swapped for the server object.
					for(int i = 0; i < alist.size(); i++){
						AlarmSetListData data = list.get(i);
						data.setName(alist.get(i).getName());
						
						data.setTime(alist.get(i).getTime());
						
						int mode = alist.get(i).getRingMode();
						if(mode == 0x00){
							data.setMode("单次");
						}else if(0x01 == mode){
							data.setMode("每次");
						}else{
							data.setMode("工作日");
						}
						
						int astate = alist.get(i).getAlertState();
						if(astate == 0x00){
							data.setState("关闭");
						}else{
							data.setState("开启");
						}
						
						data.setAlarmData(alist.get(i));
					}
					
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(PublicData.UmengOn){
			MobclickAgent.onPageEnd(TAG); 
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(PublicData.UmengOn){
			MobclickAgent.onPageStart(TAG); 
			MobclickAgent.onResume(this);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any returned Intent is applied to the row at pos. The request code the screen was
		// started with selects the field: 1 name, 2 time, 3 ring mode, 4 state.
		if(data != null){
			Bundle bundle = data.getExtras();
			AlarmSetListData setdata = list.get(pos);
			switch (requestCode) {
			case 1:
				String name = bundle.getString(AlarmSetName.key);
				setdata.setName(name);
				setdata.getAlarmData().setName(name);
				adapter.notifyDataSetChanged();
				break;
			case 2:
				String time = bundle.getString(AlarmSetTime.key);
				setdata.setTime(time);
				setdata.getAlarmData().setTime(time);
				adapter.notifyDataSetChanged();
				break;
			case 3:
				int mode = bundle.getInt(AlarmSetMode.key);
				if(mode == 0x00){
					setdata.setMode("单次");
				}else if(0x01 == mode){
					setdata.setMode("每次");
				}else{
					setdata.setMode("工作日");
				}
				setdata.getAlarmData().setRingMode(mode);
				adapter.notifyDataSetChanged();
				break;
			case 4:
				int state = bundle.getInt(AlarmSetState.key);
				// The state screen's value is shown as 开启 only when it is 1, and anything else as
				// 关闭. The raw int is stored unchanged in the AlarmSetData.
				if(0x01 == state){
					setdata.setState("开启");
				}else{
					setdata.setState("关闭");
				}
				setdata.getAlarmData().setAlertState(state);
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}
	
	/**
	 * 控件响应事件
	 */
	private class AlarmChange implements View.OnClickListener{
		private int position;
		
		public AlarmChange(int position){
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			AlarmSetListData data = list.get(position);
			AlarmSetData setdata = data.getAlarmData();
			// Rows without a data id cannot be edited. The defaults built in initData get none, so
			// they respond only if a later server entry supplies one.
			if(StringUtils.isBlank(setdata.getDataid())){
				LogUtils.jkez(TAG, "dataid is null");
				return;
			}
			
			// Row position selects the slot: positions 0 to 7 give ALARM_1 to ALARM_8, e.g.
			// position 3 gives ALARM_4. Any other position keeps ALARM_1.
			AlarmSetData.ALARMSET setType = AlarmSetData.ALARMSET.ALARM_1;
			if(position == 0){
				setType = AlarmSetData.ALARMSET.ALARM_1;
			}else if(1 == position){
				setType = AlarmSetData.ALARMSET.ALARM_2;
			}else if(2 == position){
				setType = AlarmSetData.ALARMSET.ALARM_3;
			}else if(3 == position){
				setType = AlarmSetData.ALARMSET.ALARM_4;
			}else if(4 == position){
				setType = AlarmSetData.ALARMSET.ALARM_5;
			}else if(5 == position){
				setType = AlarmSetData.ALARMSET.ALARM_6;
			}else if(6 == position){
				setType = AlarmSetData.ALARMSET.ALARM_7;
			}else if(7 == position){
				setType = AlarmSetData.ALARMSET.ALARM_8;
			}
			
			switch (v.getId()) {
			case R.id.tv_name:
				LogUtils.jkez(TAG, "tv_name");
				// Request code 1 here pairs with case 1 in onActivityResult, and codes 2, 3 and 4
				// below pair up the same way.
				AlarmSetName.actionStart(AlarmSet.this, data.getAlarmData(), 1, setType);
				break;
			case R.id.tv_time:
				LogUtils.jkez(TAG, "tv_time");
				AlarmSetTime.actionStart(AlarmSet.this, data.getAlarmData(), 2, setType);
				break;
			case R.id.tv_ringmode:
				LogUtils.jkez(TAG, "tv_ringmode");
				AlarmSetMode.actionStart(AlarmSet.this, data.getAlarmData(), 3, setType);
				break;
			case R.id.tv_alertstate:
				LogUtils.jkez(TAG, "tv_alertstate");
				AlarmSetState.actionStart(AlarmSet.this, data.getAlarmData(), 4, setType);
				break;
			}
			// Saved for onActivityResult, which runs once the started screen returns and writes
			// its value into list.get(pos).
			pos = position;
			LogUtils.jkez(TAG, "click position:" + position + "  pos: " + pos);
		}
		
	}
	
	/**
	 * ListView适配器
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
		
		@Override
		public boolean isEnabled(int position) {
			// Rows themselves take no clicks. Only the four value TextViews react, through the
			// AlarmChange listeners set in getView.
			return false;
		}
		
		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			viewHolder vh = null;
			if(convertView == null){
				LogUtils.jkez(TAG, "getView pos: " + position);
				convertView = LayoutInflater.from(mContext).inflate(R.layout.alarm_set_list_item, null);
				vh = new viewHolder();
				vh.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
				vh.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
				vh.tv_timename = (TextView) convertView.findViewById(R.id.tv_timename);
				vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				vh.tv_ringmodename = (TextView) convertView.findViewById(R.id.tv_ringmodename);
				vh.tv_ringmode = (TextView) convertView.findViewById(R.id.tv_ringmode);
				vh.tv_alertstatename = (TextView) convertView.findViewById(R.id.tv_alertstatename);
				vh.tv_alertstate = (TextView) convertView.findViewById(R.id.tv_alertstate);
				
				// The holder is kept as the view's tag, so a recycled row reuses its looked-up
				// TextViews instead of calling findViewById again.
				convertView.setTag(vh);
			}else{
				vh = (viewHolder) convertView.getTag();
			}
			
			// Listeners are set on every bind, not only on inflate, because a recycled convertView
			// may have shown another position. Each new AlarmChange captures the current position.
			vh.tv_name.setOnClickListener(new AlarmChange(position));
			vh.tv_time.setOnClickListener(new AlarmChange(position));
			vh.tv_ringmode.setOnClickListener(new AlarmChange(position));
			vh.tv_alertstate.setOnClickListener(new AlarmChange(position));
			
			AlarmSetListData data = list.get(position);
			vh.tv_title.setText(data.getNameTitle());  //"提醒名称"
			vh.tv_name.setText(data.getName());
			vh.tv_timename.setText(data.getTimeTitle()); //"提醒时间"
			vh.tv_time.setText(data.getTime());
			vh.tv_ringmodename.setText(data.getModeTitle()); //"响铃方式"
			vh.tv_ringmode.setText(data.getMode());
			vh.tv_alertstatename.setText(data.getStateTitle()); //"提醒状态"
			vh.tv_alertstate.setText(data.getState());
			
			return convertView;
		}
	}
	
	/**
	 * ViewHolder
	 */
	static class viewHolder{
		TextView tv_title;
		TextView tv_name;
		TextView tv_timename;
		TextView tv_time;
		TextView tv_ringmodename;
		TextView tv_ringmode;
		TextView tv_alertstatename;
		TextView tv_alertstate;
	}
	
}
