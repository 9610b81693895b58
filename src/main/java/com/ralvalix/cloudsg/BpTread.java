/*
 * Shows blood-pressure readings two ways: as a vertical pull-to-refresh list and as a horizontally
 * scrolling trend chart, kept in step while either one is dragged. Readings come from the local
 * database at start, and from the server through BpAdapter when the database is empty or when the
 * user refreshes or loads more. bplist holds every loaded reading, while bpOtherlist holds the
 * shown subset (all readings or one time-of-day band), and both the list adapter and the chart
 * read bpOtherlist. View sizes are unknown in onCreate, so one-shot global-layout listeners
 * measure the chart and the list before the chart is sized and the adapter is built. scrollFlag
 * records which view the user began dragging, so that only that view drives the other.
 */
package com.ralvalix.cloudsg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.bp.BpAdapter;
import com.ralvalix.cloudsg.bp.BpData;
import com.ralvalix.cloudsg.bp.BpListAdapter;
import com.ralvalix.cloudsg.bp.BpOtherType;
import com.ralvalix.cloudsg.bp.BpSearchMonth;
import com.ralvalix.cloudsg.bp.BpTreadLandscape;
import com.ralvalix.cloudsg.bp.LineConfig;
import com.ralvalix.cloudsg.model.TimeData;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.BpDataBaseAdapter;
import com.ralvalix.draw.BloodPressThreadView;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压详情
 */
@SuppressLint("NewApi")
public class BpTread extends Activity implements XListView.IXListViewListener {
	/**
	 * Used both as the log tag and as the page name reported to Umeng.
	 */
	private static String TAG = "BpTread";

	private BloodPressThreadView dataView;
	private ObservableScrollViewHorizontal horTreadView;
	private TextView  tv_time;
	private ImageView iv_other;
	private TextView tv_other;
	private BpListAdapter adapter;

	private LinearLayout llView;
	private List<BpData> bplist = null;
	/**
	 * Mutated in place with removeAll/addAll rather than reassigned, because the adapter and the
	 * chart are fed this same list.
	 */
	private List<BpData> bpOtherlist = null;

	// 水平滑动视图的左边距
	private static final int scrollLeftMargin = 45;

	// 上下滑动的listView
	private XListView listView;
	// 水平方向上一个数据所占的像素宽度
	private float scrollItemWith;
	// listView item 像素
	private float listItemHeight;
	// listView 总高度
	private float listTotalHeight;
	// 0:stop,1:horizontal scroll ,2:listview scroll
	private int scrollFlag;
	// 水平滑动的VIEW的横向总长度
	private float horScrollWidth;

	private Handler mHandler = new Handler();
	/**
	 * Time of the first database record; it is passed as createTime when later pages are
	 * requested.
	 */
	private String upTime;
	/**
	 * True until the first refresh or load-more; moveHorPoint only auto-scrolls while it is set.
	 */
	private boolean firstLoad = false;
	/**
	 * oldPos is the highlighted row in bpOtherlist, or -1 for none; currentIndex is the chosen
	 * time band, 0 to 5, where 0 means all day.
	 */
	private int oldPos = -1, currentIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bp_list);

		// Both views must be found before initData, which writes the header month and may start a
		// server load.
		tv_time=(TextView)findViewById(R.id.tv_time);
		listView = (XListView) findViewById(R.id.scrolllistView);

		// 加载数据
		initData();

		// 画部分血压表
		drawHorizontalTread();

		ImageView iv_tread = (ImageView) findViewById(R.id.iv_tread);
		// 数据折线视图的点击事件
		iv_tread.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BpTreadLandscape.actionStart(BpTread.this, bplist,bpOtherlist);
			}
		});

		TextView tv_back = (TextView)findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(BpTread.this);
			}
		});

		iv_other=(ImageView)findViewById(R.id.iv_other);
		tv_other=(TextView)findViewById(R.id.tv_other);
		iv_other.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				BpOtherType.actionStart(BpTread.this, 0);
			}
		});
		// horTreadView is only assigned inside drawHorizontalTread, so that call must come first;
		// the listener removes itself, so the sizes are computed once.
		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (OsUtils.SDK_Version < 16) {
					horTreadView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				} else {
					horTreadView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
				LineConfig.horViewW = horTreadView.getWidth() - scrollLeftMargin;
				LineConfig.horViewH = horTreadView.getHeight();
				// n points on one screen leave n-1 gaps; a visible width of 360 with oneScrDataNum
				// 5 gives 90 px per reading.
				scrollItemWith = LineConfig.horViewW / (LineConfig.oneScrDataNum - 1);
				loadScrollHorData(bpOtherlist);
				// 加载数据后移动到第n条数据
				moveHorPoint(100);
			}
		});

		// 第一次加载listview布局后再初始化并加载listview数据
		ViewTreeObserver vt_list = listView.getViewTreeObserver();
		vt_list.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (OsUtils.SDK_Version < 16) {
					listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				} else {
					listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
				LineConfig.verListH = listView.getHeight();
				// Each row gets an equal share of the list height so one screen holds
				// oneScrDataNum rows, e.g. 600 / 5 = 120 px.
				listItemHeight = LineConfig.verListH / LineConfig.oneScrDataNum;
				drawListView(listItemHeight);
			}
		});
		//左按钮
		ImageView iv_left=(ImageView)findViewById(R.id.iv_left);
		iv_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(0!=bpOtherlist.size()){
				}
			}
		});
		ImageView iv_right=(ImageView)findViewById(R.id.iv_right);
		iv_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Scans bpOtherlist for the first reading whose "year-month-..." time matches the
				// header month and scrolls to it; m+1 skips the XListView header row.
				if(0!=bpOtherlist.size()){
					TimeData timeData=BpSearchMonth.getYearAndMonth(tv_time.getText().toString());
					int year=timeData.getYear(),month=timeData.getMonth(),m=-1;
					for(int i=0;i<bpOtherlist.size();i++){
						String[] arr=StringUtils.split(bpOtherlist.get(i).getTime(), "-");
						int year1=StringUtils.stringToInt(arr[0]);
						int month1=StringUtils.stringToInt(arr[1]);
						if(year==year1&&month==month1){
							m=i;
							break;
						}
					}
					if(-1==m){
						Toast.makeText(BpTread.this, "无更多数据", Toast.LENGTH_SHORT).show();
					}else{
						listView.smoothScrollToPositionFromTop(m+1,1);
					}
				}
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the chart's bitmaps when the screen goes away.
		dataView.recycleBitmap();
	}
	/**
	 * Waits 500 ms and then fetches one page; page 0 replaces bplist, other pages append, and
	 * bpOtherlist is reset to all readings, so any time-band filter is dropped. Both the success
	 * and the error path call onLoad to stop the list's spinners.
	 */
	private void loadData(final int page,final String createTime,final boolean have) {
		// 延迟加载数据
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				BpAdapter.loadbpData(BpTread.this, page, createTime, have, new BpAdapter.BpDataCallbackListener() {
					@Override
					public void onFinish(List<BpData> list) {
						if(0==page) {
							bplist.removeAll(bplist);
						}
						bplist.addAll(list);	//添加加载的数据
						bpOtherlist.removeAll(bpOtherlist);
						bpOtherlist.addAll(bplist);
						adapter.refresh(bpOtherlist);
						//更新水平数据
						loadScrollHorData(bpOtherlist);
						// Only the first page asks for the jump to the newest point, and
						// moveHorPoint still needs firstLoad.
						if(0==page) {
							//加载数据后立即移动到最新数据
							moveHorPoint(10);
						}
						onLoad();
					}
					@Override
					public void onError(int state) {
						onLoad();
					}
				});
			}
		}, 500);
	}

	private void initData() {
		scrollFlag = 0;
		bpOtherlist = new ArrayList<BpData>();
		// 数据库加载
		BpDataBaseAdapter db = new BpDataBaseAdapter(this);
		bplist = db.loadData();
		bpOtherlist.addAll(bplist);
		firstLoad = true;
		// With nothing stored locally, page 0 is fetched and the header shows the current month;
		// otherwise the header uses the first record's year-month.
		if(0==bplist.size()){
			//从服务器获取数据
			loadData(0,null,false);
			tv_time.setText(TimesUtils.currentSysTime_3());
		}else{
			upTime = bplist.get(0).getTime();
			tv_time.setText(getTimeWithYearAndMonth(upTime));
		}
	}

	/**
	 * 下拉刷新数据
	 */
	@Override
	public void onRefresh() {
		// The third argument is false only when nothing is loaded yet. The band label is reset
		// because loadData restores the full list.
		if(0==bplist.size()){
			loadData(0,null,false);
		}else {
			loadData(0, null, true);
		}
		if(0!=currentIndex){
			currentIndex=0;
			iv_other.setImageResource(R.drawable.allday_btn);
			tv_other.setText("全天");
		}
		firstLoad=false;
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void onLoadMore() {
		// Pages hold 20 readings. With 40 readings page is 2 and 40 > 40 is false, so page 2 is
		// requested. With 45, 45 > 40 shows the last page was partial, so there is no more
		// history.
		int page=(bplist.size()/20);
		LogUtils.jkez(TAG, "loadmore....page: "+page);
		if(bplist.size()>(page*20)){
			Toast.makeText(this, "没有历史数据了", Toast.LENGTH_SHORT).show();
			onLoad();
		}else{
			if(0!=currentIndex){
				currentIndex=0;
				iv_other.setImageResource(R.drawable.allday_btn);
				tv_other.setText("全天");
			}
			loadData(page,upTime, false);
			firstLoad=false;
		}
	}

	/** 停止刷新或者加载动画 */
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimesUtils.currentSysTime());
	}

	/**
	 * 画listview
	 */
	private void drawListView(final float listItemHeight) {
		// 设置适配器
		adapter = new BpListAdapter(this, bpOtherlist, listItemHeight);
		listView.setAdapter(adapter);
		// 下拉刷新
		listView.setPullRefreshEnable(true);
		// 上拉加载
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		// 设置list的item点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
									int position, long id) {
				// Position 0 is the pull-refresh header, so data index = position - 1.
				if (position < 1) {
					return;
				}
				clickListViewItem(position - 1);
				dataView.onIndexClick(position - 1);
			}
		});
		// 设置滑动监听,listview滚动时通知水平滚动
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView arg0, int scrollstate) {
				LogUtils.jkez(TAG, "listView scroll changed...scrollstate:" + scrollstate);
				switch (scrollstate) {
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
						scrollFlag = 2; // listview scroll
						break;
					default:
						break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
				if (2 == scrollFlag) {
					listTotalHeight = listItemHeight * bpOtherlist.size();
					// 按listview的滑动比例同步水平滑动位置
					int tox = (int) ((horScrollWidth - LineConfig.horViewW) * (1 - getScrollY() / (listTotalHeight - LineConfig.verListH)));
					horTreadView.scrollTo(tox, 0);
					LogUtils.jkez(TAG, "listView scroll...");
					int pos = listView.getFirstVisiblePosition();
					// The minus one accounts for the header; showTime ignores the resulting -1.
					showTime(pos-1);
				}
			}
		});
	}

	private void clickListViewItem(int position) {
		// The bound check covers a previous highlight that fell outside a list which has since
		// shrunk, e.g. after filtering.
		if (-1 != oldPos && oldPos < bpOtherlist.size()) {
			bpOtherlist.get(oldPos).setCleck(0);
		}
		bpOtherlist.get(position).setCleck(1);
		adapter.notifyDataSetChanged();
		oldPos = position;
	}

	/**
	 * 获取listview的滑动y的偏移量
	 *
	 */
	private int getScrollY() {
		// Estimates the offset assuming every row has the first child's height. Position 3, height
		// 120 and top -40 give 3 * 120 + 40 = 400.
		int position = 0, offset = 0;
		View c = listView.getChildAt(0);
		if (null != c) {
			position = listView.getFirstVisiblePosition();
			offset = c.getTop();
			offset = -offset + c.getHeight() * position;
		}
		return offset;
	}

	/**
	 * drawHorizontalTread
	 */
	private void drawHorizontalTread() {
		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.bpTreadView);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) horTreadView.getLayoutParams();
		// The 45 px margin is also subtracted from the measured width in onCreate, so both values
		// must stay equal.
		layoutParams.leftMargin = scrollLeftMargin;
		horTreadView.setLayoutParams(layoutParams);
		horTreadView.setScrollViewListener(new ScrollViewListener.ScrollViewListenerHorizontal() {
			@Override
			@SuppressLint("NewApi")
			public void onScrollChanged(ObservableScrollViewHorizontal scrollView,
										int x, int y, int oldx, int oldy) {
				if (null == bpOtherlist || 0 == bpOtherlist.size()) {
					return;
				}
				// 滑动时,x(当前水平滑动的像距)!=oldx(上一次滑动的像距)才会去通知listview滚动,否则浪费资源,另外scrollFlag可以解决listview定位时会通知
				// 水平滑动到相应位置的问题
				if (x != oldx && 1 == scrollFlag) {
					LogUtils.jkez(TAG, "hor onScroll x:" + x + " Y:" + y + " oldx:" + oldx + " oldy:" + oldy);
					listTotalHeight = listItemHeight * bpOtherlist.size();
					// 按水平滑动的距离和方向,换算成listview需要滑动的距离
					int distance = (int) (listTotalHeight * (oldx - x) / horScrollWidth);
					listView.smoothScrollBy(distance, 0);
				}
			}

			@Override
			public void onScrollStart() {
				scrollFlag = 1; // horizontal scroll
				LogUtils.jkez(TAG, "hor start scroll...");
			}
		});
		llView = new LinearLayout(this);

		LinearLayout drawlay = (LinearLayout) findViewById(R.id.ll_Y);
		BloodPressThreadView viewMeasure = new BloodPressThreadView(this, 0);
		drawlay.addView(viewMeasure);
		viewMeasure.recycleBitmap();

		llView = new LinearLayout(this);
		dataView = new BloodPressThreadView(this, 1);

		// Tapping a chart point highlights the matching row and scrolls the list so it sits two
		// row heights from the top; older SDKs jump with setSelection instead.
		dataView.setIndexOnClickListener(new ScrollViewListener.IndexOnClickListener() {
			@Override
			public void OnClick(int index) {
				if (0 == bpOtherlist.size()) {
					return;
				}
				clickListViewItem(index);
				if (OsUtils.SDK_Version >= 8) {
					//滑动包含头
					listView.smoothScrollToPositionFromTop(index, (int) (listItemHeight * 2.0F));
				} else {
					listView.setSelection(index);
				}
				LogUtils.jkez(TAG, "setIndexOnClickListener...");
			}
		});
	}

	/**
	 * 移动到最新的数据点
	 */
	private void moveHorPoint(int time) {
		// Runs after the given delay and only on first load with more than 5 readings. It scrolls
		// to scrollItemWith * (size - 2), e.g. 90 * 8 = 720 for 10 readings.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(firstLoad&&5<bpOtherlist.size()){
					horTreadView.scrollTo((int) (scrollItemWith * (bpOtherlist.size()-2)), 0);
				}
			}
		}, time);
	}

	/**
	 * 加载水平滑动块儿数据
	 */
	private void loadScrollHorData(List<BpData> list) {
		// The content width is one step per reading, plus 100 px when there are fewer than 5
		// readings, e.g. 3 * 90 + 100 = 370.
		if(list.size()<5){
			horScrollWidth=(int)(scrollItemWith * list.size())+100;
		}else{
			horScrollWidth=(int)(scrollItemWith * list.size());
		}
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) horScrollWidth, (int) LineConfig.horViewH);
		// llView is refilled with dataView at the new size and handed back to the scroll view
		// before the chart gets its data.
		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);
		// 刷新水平滑动血压块儿数据
		dataView.updateData(list);
		LogUtils.jkez(TAG, "loadScrollHorData...");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page tracking is sent only when PublicData.UmengOn is set.
		if(PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode carries the time band chosen in BpOtherType, 0 to 5; nothing is redrawn when
		// the band is unchanged.
		if(null!=data) {
			if(currentIndex!=resultCode) {
				currentIndex=resultCode;
				getValue(currentIndex);
				loadScrollHorData(bpOtherlist);
				adapter.refresh(bpOtherlist);
				// 加载数据后移动到最新数据点
				moveHorPoint(100);
			}
		}
	}
	/**
	 * Empties bpOtherlist and refills it from bplist. Type 0 restores every reading and 1 to 5
	 * filter by hour; any other value leaves the list empty.
	 */
	private void getValue(int type){
		bpOtherlist.removeAll(bpOtherlist);
		switch (type){
			case 0:
				iv_other.setImageResource(R.drawable.allday_btn);
				tv_other.setText("全天");
				bpOtherlist.addAll(bplist);
				break;
			case 1:
				iv_other.setImageResource(R.drawable.morning_btn);
				tv_other.setText("凌晨");
				getTimeValue(type);
				break;
			case 2:
				iv_other.setImageResource(R.drawable.am_btn);
				tv_other.setText("上午");
				getTimeValue(type);
				break;
			case 3:
				iv_other.setImageResource(R.drawable.noon_btn);
				tv_other.setText("中午");
				getTimeValue(type);
				break;
			case 4:
				iv_other.setImageResource(R.drawable.pm_btn);
				tv_other.setText("下午");
				getTimeValue(type);
				break;
			case 5:
				iv_other.setImageResource(R.drawable.night_btn);
				tv_other.setText("晚上");
				getTimeValue(type);
				break;
		}
	}

	/**
	 * 按时段筛选数据
	 */
	private void getTimeValue(int type){
		for(BpData data:bplist){
			// The hour is the two characters after the first space of the time. Bands: 1 is [0,8),
			// 2 is [8,12), 3 is [12,14), 4 is [14,20), 5 is [20,24).
			String time=data.getTime().substring(data.getTime().indexOf(' ')+1, data.getTime().indexOf(' ')+3);
			int hour=StringUtils.stringToInt(time);
			// The highlight flag is cleared on every reading, including those filtered out.
			data.setCleck(0);
			switch (type){
				case 1:
					if(8>hour){
						bpOtherlist.add(data);
					}
					break;
				case 2:
					if(8<=hour&&12>hour){
						bpOtherlist.add(data);
					}
					break;
				case 3:
					if(12<=hour&&14>hour){
						bpOtherlist.add(data);
					}
					break;
				case 4:
					if(14<=hour&&20>hour){
						bpOtherlist.add(data);
					}
					break;
				case 5:
					if(20<=hour&&24>hour){
						bpOtherlist.add(data);
					}
					break;
			}
		}
	}
	private void showTime(int index){
		// Negative indexes, which come from the header row, are ignored.
		if(0<=index) {
			LogUtils.jkez(TAG, "show time index:" + index);
			BpData data = bpOtherlist.get(index);
			tv_time.setText(getTimeWithYearAndMonth(data.getTime()));
			LogUtils.jkez(TAG, "show time:" + data.getTime());
		}
	}
	private String getTimeWithYearAndMonth(String time){
		// Returns the first seven characters, the year-month prefix, or the current system time
		// text when the time is null or shorter than seven.
		if(null==time||7>time.length()){
			return TimesUtils.currentSysTime_3();
		}
		return time.substring(0,7);
	}
}
