/*
 * Shows a scrollable history list of HumanData records beside a horizontally scrolling trend chart
 * and a fixed Y-axis strip, and keeps the two scroll positions in step. Records come from the
 * local database first, and from HumanAdapter when that is empty, on pull-to-refresh, or when
 * older pages are loaded. Each successful load refills humanlist, refreshes the list adapter and
 * rebuilds the chart through loadScrollHorData. Sizes measured in two one-shot global layout
 * listeners are stored in LineConfig and set row height, point spacing and chart width, while
 * scrollFlag records which view the user last moved so only that view drives the other.
 */
package com.ralvalix.cloudsg;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.ralvalix.cloudsg.bp.LineConfig;
import com.ralvalix.cloudsg.human.HumanAdapter;
import com.ralvalix.cloudsg.human.HumanData;
import com.ralvalix.cloudsg.human.HumanListAdapter;
import com.ralvalix.cloudsg.human.HumanTreadLandscape;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.HumanDataBaseAdapter;
import com.ralvalix.draw.HumanThreadView;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.utils.TimesUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HumanTread extends Activity implements XListView.IXListViewListener {
	private XListView listView;
	private List<HumanData> humanlist = null;
	private String upTime;
	private HumanListAdapter adapter;
	private HumanThreadView dataView;
	private HumanThreadView YviewMeasure;
	/**
	 * Used only by moveHorPoint; loadData posts on a fresh Handler each time.
	 */
	private Handler mHandler = new Handler();
	private ObservableScrollViewHorizontal horTreadView;
	private LinearLayout Ylay; // 刻度视图
	private LinearLayout llView;
	/**
	 * 0 until the user scrolls, 1 after the chart reports a scroll start, 2 after a touch scroll
	 * of the list; each scroll listener acts only when the flag names its own view, so the scroll
	 * it causes on the other view does not feed back while the flag is unchanged.
	 */
	private int scrollFlag;
	private float totalListHeight;// ListView所有的item总长度
	private float totalHorWidth; // HorView全部宽度
	/**
	 * Measured list height divided by LineConfig.oneScrDataNum, so one screen of rows matches one
	 * screen of chart points.
	 */
	private float listItemHeight;
	/**
	 * Horizontal distance between chart points, known only after the chart's first layout.
	 */
	private float scrollItemWith;
	/**
	 * Applied as the chart's left margin in drawHorizontalTread and subtracted from its measured
	 * width for LineConfig.horViewW.
	 */
	private final int scrollLeftMargin = 38;
	private static String TAG = "HumanTread";
	/**
	 * Set by initData and cleared by the first refresh or load-more; moveHorPoint jumps the chart
	 * to its end only while it is true.
	 */
	private boolean firstLoad = false;
	/**
	 * Index of the row currently marked clicked, or -1 when none is marked.
	 */
	private int oldPos=-1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.human_list);
		listView = (XListView) findViewById(R.id.scrolllistView);
		// initData must run before drawHorizontalTread, which hands humanlist to the Y-axis view.
		initData();
		drawHorizontalTread();
		ImageView iv_tread = (ImageView) findViewById(R.id.iv_tread);
		iv_tread.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HumanTreadLandscape.actionStart(HumanTread.this,
						humanlist);
			}
		});

		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(HumanTread.this);
			}
		});

		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		// 此方法在初始化结束后才执行
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				// The listener removes itself so the measuring runs once; below API 16 only the
				// older removal method exists.
				if (OsUtils.SDK_Version < 16) {
					horTreadView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				} else {
					horTreadView.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				}
				LineConfig.horViewW = horTreadView.getWidth() - scrollLeftMargin;
				LineConfig.horViewH = horTreadView.getHeight();
				// Example: if the chart were 538 px wide and oneScrDataNum were 6, horViewW would
				// be 500 and points would sit 100 px apart, since 6 points span 5 gaps.
				scrollItemWith = LineConfig.horViewW
						/ (LineConfig.oneScrDataNum - 1);

				// The chart can only be sized once scrollItemWith is known; it is then moved near
				// its right end.
				loadScrollHorData();
				moveHorPoint(100);
			}
		});

		ViewTreeObserver vt_list = listView.getViewTreeObserver();
		vt_list.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				if (OsUtils.SDK_Version < 16) {
					listView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				} else {
					listView.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				}
				LineConfig.verListH = listView.getHeight();
				listItemHeight = LineConfig.verListH
						/ LineConfig.oneScrDataNum;
				// The adapter and all list listeners are created only here, so adapter stays null
				// until the list's first layout.
				drawListView(listItemHeight);
			}
		});

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the chart's bitmap when the activity is destroyed.
		dataView.recycleBitmap();
	}
	private void loadData(final int page, final String createTime,
			final boolean have) {
		// Waits 500 ms, then asks HumanAdapter for one page of records; createTime and have are
		// passed through unchanged.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				HumanAdapter.loadHumanData(HumanTread.this, page, createTime,
						have, new HumanAdapter.HumanDataCallbackListener() {

							@Override
							public void onFinish(List<HumanData> list) {
								// Page 0 replaces the whole list, as on refresh, while later pages
								// append older records.
								if (page == 0)
									humanlist.removeAll(humanlist);
								humanlist.addAll(list);
								adapter.refresh(humanlist);
								
								// Chart width depends on the record count, so the chart is rebuilt
								// after every load.
								loadScrollHorData();
								
								// onRefresh clears firstLoad well before this callback runs, so
								// the jump to the end happens only for the initial load when the
								// database was empty.
								if (page == 0)
									moveHorPoint(10);
								// onLoad runs on both success and error so the pull header and
								// footer stop and the refresh time is stamped.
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
		HumanDataBaseAdapter db = new HumanDataBaseAdapter(this);
		// Cached records come first; an empty cache triggers loading page 0 through loadData.
		humanlist = db.loadData();
		firstLoad = true;
		// Otherwise upTime keeps the first record's time, which onLoadMore passes as createTime
		// when asking for older pages.
		if (humanlist.size() == 0) {
			loadData(0, null, false);
		} else
			upTime = humanlist.get(0).getTime();
	}

	@Override
	public void onRefresh() { // 从新加载数据
		loadData(0, null, false);
		firstLoad = false;

	}

	@Override
	public void onLoadMore() { // 加载历史数据
		// Pages hold 20 records. Example: 45 records give page 2, and 45 > 40 means the last page
		// came back short, so no more history is reported; 40 records give page 2, which is then
		// requested.
		int page = humanlist.size() / 20;
		LogUtils.jkez(TAG, "loadmore....page" + page);
		if (humanlist.size() > page * 20) {
			Toast.makeText(this, "没有历史数据了", Toast.LENGTH_SHORT).show();
			onLoad();
		} else {
			loadData(page, upTime, false);
			firstLoad = false;
		}

	}

	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimesUtils.currentSysTime());
	}

	private void drawListView(final float listViewItemHeight) {
		adapter = new HumanListAdapter(this, humanlist, listViewItemHeight);
		listView.setAdapter(adapter);
		// 设置下拉刷新
		listView.setPullRefreshEnable(true);
		// 设置上拉加载
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(HumanTread.this);
		// 点击监听 行
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is not a data row, so clicks there are ignored and other positions
				// are shifted down by one to index humanlist.
				if (position < 1) {
					return;
				}
				clickListViewItem(position - 1);
				dataView.onIndexClick(position - 1);
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollstate) {
				LogUtils.jkez(TAG, "listView scroll changed...scrollstate:"
						+ scrollstate);
				switch (scrollstate) {
				// Only a finger-driven list scroll takes over control; fling and idle leave
				// scrollFlag as it was.
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					scrollFlag = 2;
					break;
				default:
					break;
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				if (2 == scrollFlag) {
					totalListHeight = listViewItemHeight * humanlist.size();
					// Maps the list offset inversely onto the chart: list at top puts the chart at
					// its rightmost scroll, list at bottom at 0. Example: chart 2000 wide with 500
					// visible, list scrolled 300 of 600 scrollable (1600 total minus 1000 visible)
					// gives 1500 × 0.5 = 750.
					int tox = (int) ((totalHorWidth - LineConfig.horViewW) * (1 - getScrollY()
							/ (totalListHeight - LineConfig.verListH)));
					horTreadView.scrollTo(tox, 0);
					LogUtils.jkez(TAG, "listView scroll...");
				}
			}
		});
	}

	private void clickListViewItem(int position) {
		// Keeps a single marked row: the previous mark is cleared only if that index is still
		// inside the list, which may have shrunk after a refresh, then the new row is marked.
		if(-1!=oldPos && oldPos<humanlist.size())
			humanlist.get(oldPos).setCleck(0);
		humanlist.get(position).setCleck(1);
		adapter.notifyDataSetChanged();
		oldPos=position;
	}

	private int getScrollY() {
		int scrollY = 0;
		View c = listView.getChildAt(0);
		if (c != null) {
			int firstVisiblePosition = listView.getFirstVisiblePosition();
			int top = c.getTop();
			// Assumes every row has the first visible child's height. Example: first visible
			// position 3, rows 100 px high, top at -40 gives 340.
			scrollY = -top + c.getHeight() * firstVisiblePosition;
		}
		return scrollY;
	}

	private void drawHorizontalTread() {
		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.humanTreadView);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) horTreadView
				.getLayoutParams();
		layoutParams.leftMargin = scrollLeftMargin;
		horTreadView.setLayoutParams(layoutParams);
		horTreadView
				.setScrollViewListener(new ScrollViewListener.ScrollViewListenerHorizontal() {

					@SuppressLint("NewApi")
					@Override
					public void onScrollChanged(
							ObservableScrollViewHorizontal scrollView, int x,
							int y, int oldx, int oldy) {
						if (humanlist != null && humanlist.size() != 0) {
							// Scrolling the chart left (x falling) scrolls the list down by the
							// same fraction of its total height. Example: list 1600 high, chart
							// 2000 wide, oldx 800 and x 750 give 1600 × 50 / 2000 = 40 px.
							if (x != oldx && 1 == scrollFlag) {
								LogUtils.jkez(TAG, "hor onScroll x:" + x
										+ " Y:" + y + " oldx:" + oldx
										+ " oldy:" + oldy);
								totalListHeight = listItemHeight
										* humanlist.size();
								int distance = (int) (totalListHeight
										* (oldx - x) / totalHorWidth);
								listView.smoothScrollBy(distance, 10);
							}
						}
					}

					@Override
					public void onScrollStart() {
						scrollFlag = 1;
						LogUtils.jkez(TAG, "hor start scroll...");
					}
				});

		llView = new LinearLayout(HumanTread.this);
		Ylay = (LinearLayout) findViewById(R.id.ll_Y);
		// Constructed with 0 for the Ylay strip, while dataView below is constructed with 1 for
		// the scrolling chart.
		YviewMeasure = new HumanThreadView(HumanTread.this, 0);
		YviewMeasure.updateData(humanlist);
		Ylay.addView(YviewMeasure);
		YviewMeasure.recycleBitmap();
		llView = new LinearLayout(HumanTread.this);
		dataView = new HumanThreadView(this, 1);
		// 横坐标点击监听
		dataView.setIndexOnClickListener(new ScrollViewListener.IndexOnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void OnClick(int index) {
				if (humanlist.size() != 0) {
					clickListViewItem(index);
					// Selecting a chart point marks the matching row and scrolls it to two row
					// heights below the list top.
					listView.smoothScrollToPositionFromTop(index,
							(int) (listItemHeight * 2));
					LogUtils.jkez(TAG, "setIndexOnClickListener...");
				}
			}
		});
	}

	private void moveHorPoint(int time) // 移动表格初始化位置到末尾
	{
		mHandler.postDelayed(new Runnable() {
			public void run() {
				if (firstLoad && humanlist.size() > 5) {
					// Scrolls so the second-to-last point sits at the chart's left edge; skipped
					// for 5 or fewer records.
					int moveIndex = humanlist.size() - 2;
					horTreadView.scrollTo((int) (scrollItemWith * moveIndex), 0);
				}
			}
		}, time);

	}

	private void loadScrollHorData() {
		// 这里用来增加health滑动条到最右边后留一个空格
		if (humanlist.size() < 5) {
			// Example: 3 records 100 px apart give a 400 px chart, while 8 records give 800.
			totalHorWidth = (int) (scrollItemWith * humanlist.size())
					+ 100;
		} else {
			totalHorWidth = (int) (scrollItemWith * humanlist.size());
		}
		
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				(int) totalHorWidth, (int) LineConfig.horViewH);
		// A view can have only one parent, so dataView and YviewMeasure are detached by
		// removeAllViews before being added again; re-adding an attached view would throw.
		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);

		dataView.updateData(humanlist);
		Ylay.removeAllViews();
		YviewMeasure.updateData(humanlist);
		Ylay.addView(YviewMeasure);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics page timing is reported only when PublicData.UmengOn is set; onPause ends the
		// page that onResume started under the same TAG.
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
