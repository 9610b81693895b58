/*
 * Shows nine one-key dial entries, each pairing a fixed key label with a phone number. initData
 * first fills the rows from locally stored numbers through OneDailAdapter.readData, then schedules
 * a server fetch whose nine results overwrite the numbers and refresh the list. Tapping a row
 * opens OneDailSetNumber with that row's number and position. The edited number comes back in
 * onActivityResult, which uses the request code as the row index. Analytics page events are sent
 * in onResume and onPause only while PublicData.UmengOn is set.
 */
package com.ralvalix.cloudapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.onedail.OneDailAdapter;
import com.ralvalix.cloudapp.onedail.OneDailAdapter.OneDailListener;
import com.ralvalix.cloudapp.onedail.OneDailListData;
import com.ralvalix.cloudapp.onedail.OneDailSetNumber;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键拨号
 */
public class OneDail extends Activity
{
	/**log日志标示*/
	private static String TAG = "PosSet";
	
	private ListView listView;
	
	/**
	 * Backing list shared by MyAdapter, the server callback and onActivityResult. After initData
	 * it always holds nine rows, indices 0 to 8 for keys 1 to 9.
	 */
	private List<OneDailListData> daillist = null;
	private OneDailAdapter dailAt;
	private MyAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onedail);
		
		listView = (ListView) findViewById(R.id.listview);
		
		// Must run before the adapter is attached, because MyAdapter reads daillist directly and
		// getCount would fail on a null list.
		initData();
		
		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,
					long arg3) {
				LogUtils.jkez(TAG, "listview click...");
				startChangeNumber(arg2);
			}
			
		});
		
		TextView rl_back = (TextView)findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				OneDail.this.finish();
				AnimUtils.startAnimFromLeftToRight(OneDail.this);
			}
		});
	}

	/**
	 * 初始化数据
	 */
	private void initData()
	{
		dailAt = new OneDailAdapter();
		daillist = new ArrayList<OneDailListData>();
		
		// The stored list needs at least nine entries, since indices 0 to 8 are read
		// unconditionally and a shorter list throws.
		List<String> strList = dailAt.readData(this);
		daillist.add(new OneDailListData("按键1:", strList.get(0)));
		daillist.add(new OneDailListData("按键2:", strList.get(1)));
		daillist.add(new OneDailListData("按键3:", strList.get(2)));
		daillist.add(new OneDailListData("按键4:", strList.get(3)));
		daillist.add(new OneDailListData("按键5:", strList.get(4)));
		daillist.add(new OneDailListData("按键6:", strList.get(5)));
		daillist.add(new OneDailListData("按键7:", strList.get(6)));
		daillist.add(new OneDailListData("按键8:", strList.get(7)));
		daillist.add(new OneDailListData("按键9:", strList.get(8)));
		
		startLoadData();
	}
	
	/**
	 * 开始从服务器加载一键拨号数据
	 */
	private void startLoadData()
	{
		// Posting the fetch, even with only a 10 ms delay, moves it past the end of onCreate.
		// adapter is therefore assigned before onFinish can call notifyDataSetChanged on it.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				getData();
			}
		}, 10);
	}
	
	private void getData()
	{
		// On error nothing changes, so the rows keep the locally read numbers.
		dailAt.getDataFromServer(this, new OneDailListener() {
			
			@Override
			public void onFinish(ConnectUtils.CONNECTSTATE connectstate, List<String> listdata) 
			{
				// Copies server values onto the existing rows by index, so listdata must hold at
				// least nine entries. Value 0 goes to key 1, value 8 to key 9.
				for (int i=0; i<9; i++) {
					OneDailListData data = daillist.get(i);
					data.setNumber(listdata.get(i));
				}
				
				adapter.notifyDataSetChanged();
			}
			
			@Override
			public void onError(ConnectUtils.CONNECTSTATE connectstate) {
				
			}
		});
	}
	
	private void startChangeNumber(int position)
	{
		// The row position is passed along so that the result can be matched back to the same row.
		OneDailListData data = (OneDailListData) adapter.getItem(position);
		OneDailSetNumber.actionStart(this, data.getNumber(), position);
	}
	
	private class MyAdapter extends BaseAdapter
	{
		private Context mContext;
		
		public MyAdapter(Context context)
		{
			mContext = context;
		}
		
		@Override
		public int getCount() {
			return daillist.size();
		}

		@Override
		public Object getItem(int position) {
			return daillist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isEnabled(int position) {
			return super.isEnabled(position);
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// The holder stored in the view's tag lets a recycled row skip the two findViewById
			// lookups.
			viewHolder viewHolder = null;
			if (convertView == null) 
			{
				convertView = LayoutInflater.from(mContext).inflate(R.layout.onedail_list_item, null);
				viewHolder = new viewHolder();
				viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
				viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
				convertView.setTag(viewHolder);
			} else 
			{
				viewHolder = (viewHolder) convertView.getTag();
			}
			
			OneDailListData data = daillist.get(position);
			viewHolder.tv_title.setText(data.getTitle()); // 设置标题
			viewHolder.tv_content.setText(data.getNumber()); // 设置内容
			
			return convertView;
		}
		
	}
	
	// 对于ListView优化后的BaseAdapter中convertview会重用的问题 定义内部类或者static
	static class viewHolder {
		TextView tv_title;
		TextView tv_content;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(PublicData.UmengOn)
		{
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(PublicData.UmengOn)
		{
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// A null Intent, as when the editor closes without setting a result, leaves every row
		// unchanged.
		if (data != null) 
		{
			Bundle bundle = data.getExtras();
			// The request code serves as the row index. For example, a result for request code 3
			// replaces the number of the "按键4:" row.
			OneDailListData dataList = (OneDailListData) adapter.getItem(requestCode); // 获取当前修改的条目数据
			String number = bundle.getString(OneDailSetNumber.key);
			dataList.setNumber(number);
			
			adapter.notifyDataSetChanged();
		}
	}
	
	
}
