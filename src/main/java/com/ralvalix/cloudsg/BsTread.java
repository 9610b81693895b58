/*
 * Shows a list of readings both as a vertical XListView and as a horizontally scrolling
 * GlucoseThreadView chart, and keeps the two views in step. initData copies the database records
 * from bslist into bsOtherlist, which is the list that both views display, and calls loadData only
 * when the database returns nothing. One-shot layout listeners wait for real view sizes before
 * they size the chart and create the list adapter, so drawHorizontalTread must run before those
 * listeners are added. scrollFlag records which view the user is dragging so that only the other
 * view follows. Filter choices made in BsOtherType come back through onActivityResult and rebuild
 * bsOtherlist from bslist.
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
import com.ralvalix.cloudsg.bp.LineConfig;
import com.ralvalix.cloudsg.bs.BsAdapter;
import com.ralvalix.cloudsg.bs.BsData;
import com.ralvalix.cloudsg.bs.BsListAdapter;
import com.ralvalix.cloudsg.bs.BsOtherType;
import com.ralvalix.cloudsg.bs.BsTreadLandscape;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.BsDataBaseAdapter;
import com.ralvalix.draw.GlucoseThreadView;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.utils.TimesUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BsTread extends Activity implements XListView.IXListViewListener {

	private static String TAG = "BsTread";

	private XListView listView;
	private BsListAdapter adapter;

	private ObservableScrollViewHorizontal horTreadView;

	private LinearLayout llView;

	/**
	 * bslist holds every loaded record. bsOtherlist is the filtered subset shown by the list and
	 * the chart; getValue and loadData rebuild it from bslist.
	 */
	private List<BsData> bslist = null;
	private List<BsData> bsOtherlist = null;

	/**
	 * Pixel sizes that are known only after layout: listItemHeight is the list height divided by
	 * oneScrDataNum, horTreadWidth is the chart content width, and scrollItemWith is the spacing
	 * between chart points.
	 */
	private float listItemHeight;
	private float horTreadWidth;
	private float totalListHeight;
	private float scrollItemWith;

	/**
	 * 0 means no drag yet, 1 means a chart drag started and the chart drives the list, 2 means a
	 * finger scroll of the list and the list drives the chart.
	 */
	private int scrollFlag;

	private GlucoseThreadView dataView;

	/**
	 * Time of the first database record, passed to loadData when onLoadMore asks for an older
	 * page; it is set only when the database returned records.
	 */
	private String upTime;

	private ImageView iv_other;
	private TextView tv_other;
	private Handler mHandler = new Handler();

	/**
	 * Left margin of the horizontal scroll view in pixels; it is subtracted from the view width so
	 * the chart width leaves out the margin.
	 */
	private final int scrollLeftMargin = 38;
	/**
	 * While true, moveHorPoint jumps the chart towards its end; any pull refresh or load-more
	 * clears it.
	 */
	private boolean firstLoad = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bs_list);

		listView = (XListView) findViewById(R.id.bsscrolllistView);

		initData();

		drawHorizontalTread();

		ImageView iv_tread = (ImageView) findViewById(R.id.iv_tread);
		iv_tread.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				BsTreadLandscape.actionStart(BsTread.this, bslist, bsOtherlist);

			}
		});

		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				BsTread.this.finish();
				AnimUtils.startAnimFromLeftToRight(BsTread.this);
			}
		});

		iv_other = (ImageView) findViewById(R.id.iv_other);
		tv_other = (TextView) findViewById(R.id.tv_other);
		iv_other.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				BsOtherType.actionStart(BsTread.this, 0);
			}
		});

		// Runs once after the first layout and then unregisters itself. With a width of 638 the
		// usable width is 600; if oneScrDataNum were 7, the 6 gaps would make scrollItemWith 100.
		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				if (OsUtils.SDK_Version < 16) {
					horTreadView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				} else {
					horTreadView.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				}

				LineConfig.horViewW = horTreadView.getWidth() - scrollLeftMargin;
				LineConfig.horViewH = horTreadView.getHeight();
				scrollItemWith = LineConfig.horViewW
						/ (LineConfig.oneScrDataNum - 1);

				loadScrollHorData(bsOtherlist);
				moveHorPoint(100);
			}
		});

		// The list height is split into oneScrDataNum rows, and the adapter is created only here,
		// once that row height is known.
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
				drawListView(listItemHeight);
			}

		});

	}

	private void loadData(final int page, final String createTime,
			final boolean have) {
		// Waits 500 ms on a fresh Handler before asking BsAdapter for the page; the callbacks
		// below run after that.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				BsAdapter.loadbsData(BsTread.this, page, createTime, have,
						new BsAdapter.BsDataCallbackListener() {

							@Override
							public void onFinish(List<BsData> list) {
								// Page 0 replaces bslist and later pages append to it. bsOtherlist
								// is then reset to the full bslist, which drops any filter, so
								// callers set currentIndex back to 4. onLoad runs on success and
								// on error, so the pull indicators always stop.
								if (page == 0) {
									bslist.removeAll(bslist);
								}
								bslist.addAll(list);
								bsOtherlist.removeAll(bsOtherlist);
								bsOtherlist.addAll(bslist);
								adapter.refresh(bsOtherlist);
								loadScrollHorData(bsOtherlist);
								if (page == 0) {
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

	/**
	 * Fills the lists synchronously from the database before any view is sized; an empty result
	 * triggers a page-0 fetch.
	 */
	private void initData() {
		scrollFlag = 0;
		bsOtherlist = new ArrayList<BsData>();
		BsDataBaseAdapter db = new BsDataBaseAdapter(this);
		bslist = db.loadData();
		bsOtherlist.addAll(bslist);
		firstLoad = true;
		if (bslist.size() == 0) {
			loadData(0, null, false);
		} else {
			upTime = bslist.get(0).getTime();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the bitmaps held by the chart view.
		dataView.recycleBitmap();
	}

	/**
	 * Selected filter: 0 to 3 pick one time type and 4 shows the whole day, which is also the
	 * start value.
	 */
	private int currentIndex = 4;

	@Override
	public void onRefresh() {
		// loadData shows the unfiltered list, so the filter label goes back to the whole-day
		// state.
		if (4 != currentIndex) {
			currentIndex = 4;
			iv_other.setImageResource(R.drawable.allday_btn);
			tv_other.setText("全天");
		}
		loadData(0, null, false);
		firstLoad = false;
	}

	@Override
	public void onLoadMore() {
		// Pages hold 20 records. With 45 records, page is 2 and 45 > 40, so the last page was
		// partial and there is no more history. With 40 records, page 2 is requested.
		int page = bslist.size() / 20;
		LogUtils.jkez(TAG, "loadmore....page" + page);
		if (bslist.size() > (page) * 20) {
			Toast.makeText(this, "没有历史数据了", Toast.LENGTH_SHORT).show();
			onLoad();
		} else {
			if (4 != currentIndex) {
				currentIndex = 4;
				iv_other.setImageResource(R.drawable.allday_btn);
				tv_other.setText("全天");
			}
			loadData(page, upTime, false);
			firstLoad = false;
		}
	}

	/**
	 * Ends both pull states and stamps the refresh time, whichever way a load ended.
	 */
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimesUtils.currentSysTime());
	}

	/**
	 * Index in bsOtherlist of the highlighted row, or -1 for none; it is bounds-checked because a
	 * filter may have shrunk the list.
	 */
	private int oldPos = -1;

	private void drawListView(final float listItemHeight) {

		adapter = new BsListAdapter(this, bsOtherlist, listItemHeight);
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg, View view,
					int position, long arg3) {
				// Position 0 is the XListView header, so the data index is position - 1.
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
				// Only a finger drag switches to list-driven mode; a fling or idle keeps the
				// previous mode.
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					scrollFlag = 2;
					break;
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Follow the list's scroll position with the horizontal chart
				if (2 == scrollFlag) {
					// Maps the list scroll fraction, inverted, onto the chart range, so the top of
					// the list shows the right end of the chart. With horTreadWidth 2000, horViewW
					// 600, list total 3000, verListH 1000 and scrollY 500, the fraction is 0.25
					// and tox = 1400 × 0.75 = 1050.
					totalListHeight = listItemHeight * bsOtherlist.size();

					int tox = (int) ((horTreadWidth - LineConfig.horViewW) * (1 - (float) getScrollY()
							/ (totalListHeight - LineConfig.verListH)));

					horTreadView.scrollTo(tox, 0);
					LogUtils.jkez(TAG, "listView scroll...");
				}

			}

		});
	}

	/**
	 * Clears the old highlight, sets the new one and redraws the rows.
	 */
	private void clickListViewItem(int position) {
		if (-1 != oldPos && oldPos < bsOtherlist.size()) {
			bsOtherlist.get(oldPos).setCleck(0);
		}
		bsOtherlist.get(position).setCleck(1);
		adapter.notifyDataSetChanged();
		oldPos = position;
	}

	/**
	 * Estimates the list offset by assuming every row is as tall as the first visible one. For
	 * example, first visible position 3, height 100 and top -40 give 340.
	 */
	private int getScrollY() {
		int scrollY = 0;
		View child = listView.getChildAt(0);
		if (child != null) {
			int firstVisiblePosition = listView.getFirstVisiblePosition();
			int top = child.getTop();
			scrollY = -top + child.getHeight() * firstVisiblePosition;
		}
		return scrollY;
	}

	/**
	 * Wires the chart scroll view, adds a GlucoseThreadView built with 0 to ll_Y, and creates
	 * dataView with 1. dataView is placed inside the scroll view later, by loadScrollHorData.
	 */
	private void drawHorizontalTread() {

		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.bsTreadView);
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

						// Scroll the list in proportion to the chart's horizontal movement
						if (bsOtherlist != null && bsOtherlist.size() != 0
								&& x != oldx && 1 == scrollFlag) {
							LogUtils.jkez(TAG, "hor onScroll x:" + x + " Y:"
									+ y + " oldx:" + oldx + " oldy:" + oldy);
							// Scales the chart movement to the list height, with its sign reversed
							// because the two run in opposite directions. With list total 3000 and
							// width 2000, a chart move from x 500 to 400 scrolls the list down 150
							// px.
							totalListHeight = listItemHeight * bsOtherlist.size();
							int distance = (int) (totalListHeight
									* (oldx - x) / horTreadWidth);
							listView.smoothScrollBy(distance, 10);
						}

					}

					@Override
					public void onScrollStart() {
						// A chart drag start switches to chart-driven mode, so the list's onScroll
						// stops steering the chart.
						scrollFlag = 1;
						LogUtils.jkez(TAG, "hor start scroll...");
					}
				});

		LinearLayout drawlay = (LinearLayout) findViewById(R.id.ll_Y);
		GlucoseThreadView viewMeasure = new GlucoseThreadView(this, 0);
		drawlay.addView(viewMeasure);
		viewMeasure.recycleBitmap();

		llView = new LinearLayout(this);

		dataView = new GlucoseThreadView(this, 1);
		dataView.setIndexOnClickListener(new ScrollViewListener.IndexOnClickListener() {

			@Override
			public void OnClick(int index) {
				// Tapping a chart point highlights that row and scrolls it to two row heights
				// below the top of the list.
				if (bsOtherlist.size() != 0) {
					clickListViewItem(index);
					listView.smoothScrollToPositionFromTop(index,
							(int) (listItemHeight * 2));
					LogUtils.jkez(TAG, "setIndexOnClickListener...");
				}
			}
		});

	}

	private void moveHorPoint(int time) {
		// The delay lets the chart lay out its new width. The jump to the point at size - 2
		// happens only on the first load and only with more than five points.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (firstLoad && bsOtherlist.size() > 5) {
					horTreadView.scrollTo(
							(int) (scrollItemWith * (bsOtherlist.size() - 2)), 0);
				}
			}
		}, time);
	}

	/**
	 * The width is points × spacing, plus 100 px when there are fewer than 5 points; for example,
	 * 3 points at spacing 100 give 400. dataView is re-added to llView, which becomes the scroll
	 * view's child, and then it receives the data.
	 */
	private void loadScrollHorData(List<BsData> list) {

		if (list.size() < 5) {
			horTreadWidth = (int) (scrollItemWith * (list.size())) + 100;
		} else {
			horTreadWidth = (int) (scrollItemWith * (list.size()));
		}

		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				(int) horTreadWidth, (int) LineConfig.horViewH);

		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);

		dataView.updateData(list);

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

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && currentIndex != resultCode) {
			currentIndex = resultCode;
			getValue(currentIndex);
			loadScrollHorData(bsOtherlist);
			adapter.refresh(bsOtherlist);
			moveHorPoint(100);
		}
	}

	/**
	 * Empties bsOtherlist and refills it for the chosen filter; any other type value leaves it
	 * empty and the label unchanged.
	 */
	private void getValue(int type) {
		bsOtherlist.removeAll(bsOtherlist);

		switch (type) {
		case 0:
			iv_other.setImageResource(R.drawable.bmeal_btn);
			tv_other.setText("餐前");
			getTimeValue(type);
			break;

		case 1:
			iv_other.setImageResource(R.drawable.ameal_btn);
			tv_other.setText("餐后");
			getTimeValue(type);
			break;

		case 2:
			iv_other.setImageResource(R.drawable.bsleep_btn);
			tv_other.setText("睡前");
			getTimeValue(type);
			break;
		case 3:
			iv_other.setImageResource(R.drawable.morning_btn);
			tv_other.setText("凌晨");
			getTimeValue(type);
			break;
		case 4:
			iv_other.setImageResource(R.drawable.allday_btn);
			tv_other.setText("全天");
			bsOtherlist.addAll(bslist);
			break;

		}
	}

	/**
	 * Filters 0 to 3 match timetype 1 to 4. Every record has its highlight cleared, matching or
	 * not, so no stale selection stays in bslist.
	 */
	private void getTimeValue(int type) {
		for (BsData data : bslist) {

			int timetype = data.getTimetype();
			data.setCleck(0);

			switch (type) {
			case 0:
				if (1 == timetype) {
					bsOtherlist.add(data);
				}
				break;
			case 1:
				if (2 == timetype) {
					bsOtherlist.add(data);
				}
				break;
			case 2:
				if (3 == timetype) {
					bsOtherlist.add(data);
				}
				break;
			case 3:
				if (4 == timetype) {
					bsOtherlist.add(data);
				}
				break;
			}

		}
	}

}
