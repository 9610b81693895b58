/*
 * Shows body composition history as two linked views: a vertical pull-to-refresh list of records
 * and a horizontally scrolling trend chart drawn from the same fatlist. Records come from the
 * local database first, or from FatAdapter.loadFatData when the cache is empty, on pull to
 * refresh, or on load more. Sizes that depend on layout (chart width, row height) are only known
 * in one-shot global layout listeners, which then build the chart and the list adapter. The shared
 * scrollFlag records which view the user is moving, so only that view drives the other and the two
 * do not scroll each other in a loop.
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
import com.ralvalix.cloudsg.fat.FatAdapter;
import com.ralvalix.cloudsg.fat.FatData;
import com.ralvalix.cloudsg.fat.FatListAdapter;
import com.ralvalix.cloudsg.fat.FatOtherType;
import com.ralvalix.cloudsg.fat.FatTreadLandscape;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.FatDataBaseAdapter;
import com.ralvalix.draw.FatThreadView;
import com.ralvalix.nozzle.ScrollViewListener;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.utils.TimesUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Pull gestures on the list call onRefresh and onLoadMore here once drawListView registers this
 * activity with setXListViewListener.
 */
public class FatTread extends Activity implements XListView.IXListViewListener {
	private static String TAG = "FatTread";
	private XListView listView;
	private ImageView iv_tread, iv_type;
	private FatThreadView dataView, YviewMeasure;
	private ObservableScrollViewHorizontal horTreadView;
	private FatListAdapter adapter;
	private List<FatData> fatlist = null;
	private LinearLayout Ylay, llView;
	private FatAdapter.FatType fatType;
	private String upTime;
	private TextView tv_back, tv_type;
	/**
	 * totalWidth is the chart content width in pixels, totalHeight the estimated full list height,
	 * scrollItemWith the horizontal pixels per record and listItemHeight the height of one list
	 * row.
	 */
	private float totalWidth, totalHeight, scrollItemWith, listItemHeight;
	// 0:other event,1:hor scroll,2:listvew
	private int scrollFlag;
	private Handler mHandler = new Handler();
	/**
	 * Used both as the chart's layout left margin and as the amount taken off its measured width.
	 */
	private final int scrollLeftMargin = 38;
	/**
	 * True only until the first refresh or load more, so moveHorPoint jumps the chart to its end
	 * just once, after the initial load.
	 */
	private boolean firstLoad = false;
	/**
	 * oldPos is the highlighted record, with -1 meaning none; currentIndex is the type index
	 * shown, and 0 (weight) matches the type set in initData.
	 */
	private int oldPos = -1,currentIndex=0;;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fat_list);
		listView = (XListView) findViewById(R.id.scrolllistView);
		initData();
		drawHorizontalTread();
		iv_tread = (ImageView) findViewById(R.id.iv_tread);
		iv_tread.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FatTreadLandscape.actionStart(FatTread.this, fatlist);
			}
		});

		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FatTread.this.finish();
				AnimUtils.startAnimFromLeftToRight(FatTread.this);
			}
		});
		tv_type = (TextView) findViewById(R.id.othertrend);
		iv_type = (ImageView) findViewById(R.id.otherimg);
		iv_type.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The chosen type comes back through onActivityResult.
				FatOtherType.actionStart(FatTread.this, 0);
			}
		});
		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				// Below API 16 only the deprecated removal method exists; removing the listener
				// makes this sizing run once.
				if (OsUtils.SDK_Version < 16)
					horTreadView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				else
					horTreadView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				LineConfig.horViewW = horTreadView.getWidth() - scrollLeftMargin;
				LineConfig.horViewH = horTreadView.getHeight();
				// Example: if horViewW is 600 and oneScrDataNum is 7, records are spaced 600 / 6 =
				// 100 px apart, so oneScrDataNum points span one screen.
				scrollItemWith = LineConfig.horViewW / (LineConfig.oneScrDataNum-1);
				loadScrollHorData();
				// Delayed 100 ms so the scroll happens after the chart child has been laid out.
				moveHorPoint(100);
			}
		});
		ViewTreeObserver vt_list = listView.getViewTreeObserver();
		vt_list.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				if (OsUtils.SDK_Version < 16)
					listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				else
					listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				LineConfig.verListH = listView.getHeight();
				// Fits oneScrDataNum rows into one list height; the adapter is only built after
				// this, so rows get this exact height.
				listItemHeight = LineConfig.verListH / LineConfig.oneScrDataNum;
				drawListView(listItemHeight);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the chart's bitmap when the screen is destroyed.
		dataView.recycleBitmap();
	}

	/**
	 * 列表加载数据
	 * 
	 * @param page
	 * @param createTime
	 * */
	private void loadData(final int page, final String createTime, final boolean have) {
		// The callback touches the list and views, so it is posted to the main thread's looper
		// after a 500 ms delay.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				FatAdapter.loadFatData(FatTread.this, page, createTime, have, new FatAdapter.FatDataCallbackListener() {

					@Override
					public void onFinish(List<FatData> list) {
						// Page 0 is a full reload, so the old records are dropped before the new
						// ones are appended.
						if (page == 0)
							fatlist.removeAll(fatlist);
						fatlist.addAll(list);
						adapter.refresh(fatlist, fatType);
						loadScrollHorData();
						// Scrolls the chart only while firstLoad still holds; onRefresh clears it
						// before this runs.
						if (page == 0)
							moveHorPoint(10);
						onLoad();
					}

					@Override
					public void onError(int state) {
						// Failures still stop the refresh and load-more indicators.
						onLoad();
					}
				});
			}
		}, 500);
	}

	private void initData() {
		scrollFlag = 0;
		fatType = FatAdapter.FatType.WEIGHT;
		FatDataBaseAdapter db = new FatDataBaseAdapter(this);
		fatlist = db.loadData();
		firstLoad = true;
		// An empty cache triggers a remote load of page 0; otherwise the first record's time
		// becomes the upTime cursor passed by load more.
		if (fatlist.size() == 0) {
			loadData(0, null, false);
		} else
			upTime = fatlist.get(0).getTime();
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		loadData(0, null, false);
		firstLoad = false;
	}

	@Override
	public void onLoadMore() {
		// Pages hold 20 records. Example: 45 records gives page 2, and 45 > 40 means the last page
		// was partial, so no more history; 40 records gives page 2 and loads it.
		int page = fatlist.size() / 20;
		LogUtils.jkez(TAG, "loadmore....page" + page);
		if (fatlist.size() > page * 20) {
			Toast.makeText(this, "没有历史数据了", Toast.LENGTH_SHORT).show();
			onLoad();
		} else {
			loadData(page, upTime, false);
			firstLoad = false;
		}

	}

	private void onLoad() {
		// Both indicators are stopped because one method serves both refresh and load more.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimesUtils.currentSysTime());
	}

	/**
	 * 画历史列表
	 */
	private void drawListView(final float listItemHeight) {
		adapter = new FatListAdapter(this, fatlist, listItemHeight);
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is not a record, so list positions are shifted down by one to index
				// fatlist.
				if (position < 1) {
					return;
				}
				// 点击
				clickListViewItem(position - 1);
				// 画动画
				dataView.onIndexClick(position - 1);
			}

		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollstate) {
				LogUtils.jkez(TAG, "listView scroll changed...scrollstate:" + scrollstate);
				switch (scrollstate) {
				case SCROLL_STATE_IDLE:
					break;
				case SCROLL_STATE_TOUCH_SCROLL:
					// Only a finger drag on the list makes it the driving view; idle and fling
					// leave the flag as it is.
					scrollFlag = 2;
					break;
				case SCROLL_STATE_FLING:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (2 == scrollFlag) {
					// Recomputed on each scroll because fatlist grows with load more.
					totalHeight = listItemHeight * fatlist.size();
					// 横向移动距离=与界像素差 *（1-纵向滚动百分比）
					int tox = (int) ((totalWidth - LineConfig.horViewW) * (1 - getScrollY() / (totalHeight - LineConfig.verListH)));
					horTreadView.scrollTo(tox, 0);
					LogUtils.jkez(TAG, "listView scroll...");
				}
			}
		});

	}

	private void clickListViewItem(int position) {
		// The old index is checked against the size because a refresh may have shortened the list.
		if (-1 != oldPos && oldPos < fatlist.size())
			fatlist.get(oldPos).setCleck(0);
		fatlist.get(position).setCleck(1);
		adapter.notifyDataSetChanged();
		oldPos = position;
	}

	/**
	 * 返回listview y轴的滑动距离
	 * */
	private int getScrollY() {
		int scrollY = 0;
		View child = listView.getChildAt(0);
		if (child != null) {
			int firstVisiblePosition = listView.getFirstVisiblePosition();
			int top = child.getTop();
			// Assumes all rows share the first child's height. Example: first visible position 3,
			// height 100, top -40 gives 340.
			scrollY = -top + firstVisiblePosition * child.getHeight();
		}
		return scrollY;
	}

	/***
	 * 画水平滚动的历史记录
	 */
	private void drawHorizontalTread() {
		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.fatTreadView);
		// 为了左边的部分是隐藏值，留出空白
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) horTreadView.getLayoutParams();
		layoutParams.leftMargin = scrollLeftMargin;
		horTreadView.setLayoutParams(layoutParams);
		horTreadView.setScrollViewListener(new ScrollViewListener.ScrollViewListenerHorizontal() {
			@SuppressLint("NewApi")
			@Override
			public void onScrollChanged(ObservableScrollViewHorizontal scrollView, int x, int y, int oldx, int oldy) {
				// Skips the sync while there are no records, since the mapping divides by widths
				// derived from the list.
				if (null != fatlist && fatlist.size() != 0) {
					if (x != oldx && 1 == scrollFlag) {
						LogUtils.jkez(TAG, "hor onScroll x:" + x + " Y:" + y + " oldx:" + oldx + " oldy:" + oldy);
						totalHeight = listItemHeight * fatlist.size();
						// 纵向移动距离=x轴移动的距离*像素差/总长度
						int distance = (int) (totalHeight * (oldx - x) / totalWidth);
						listView.smoothScrollBy(distance, 10);
					}
				}
			}

			@Override
			public void onScrollStart() {
				// Marks the chart as the driver so the list's own onScroll ignores the scroll this
				// causes.
				scrollFlag = 1;
				LogUtils.jkez(TAG, "hor start scroll...");
			}
		});
		llView = new LinearLayout(this);
		Ylay = (LinearLayout) findViewById(R.id.ll_Y);
		// Drawn into ll_Y, which sits outside the horizontal scroller, while dataView is placed
		// inside it.
		YviewMeasure = new FatThreadView(this, 0);
		YviewMeasure.updateData(fatlist, FatAdapter.FatType.WEIGHT);
		Ylay.addView(YviewMeasure);
		YviewMeasure.recycleBitmap();
		// 横向滚动添加数据
		llView = new LinearLayout(this);
		dataView = new FatThreadView(this, 1);
		dataView.setIndexOnClickListener(new ScrollViewListener.IndexOnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void OnClick(int index) {
				if (fatlist.size() != 0) {
					clickListViewItem(index);
					// Brings the tapped record into the list, two row heights below the top.
					listView.smoothScrollToPositionFromTop(index, (int) (listItemHeight * 2));
					LogUtils.jkez(TAG, "setIndexOnClickListener...");
				}
			}
		});
	}

	private void moveHorPoint(int time) {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Example: 10 records at 100 px each scrolls to 800 px, showing the newest end;
				// five or fewer records stay at the start.
				if (firstLoad && fatlist.size() > 5)
					horTreadView.scrollTo((int) (scrollItemWith * (fatlist.size() - 2)), 0);
			}
		}, time);
	}

	/**
	 * 水平滚动部分数据更新
	 * */
	private void loadScrollHorData() {
		// Fewer than five records get 100 px of extra width. Example: 3 records at 100 px gives
		// 400 px.
		if (fatlist.size() < 5)
			totalWidth = (int) (scrollItemWith * fatlist.size() )+100;
		else
			totalWidth = (int) (scrollItemWith * fatlist.size() );
			
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) totalWidth, (int) LineConfig.horViewH);
		// A view can have only one parent, so each container is emptied before dataView and
		// YviewMeasure are added again.
		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);
		dataView.updateData(fatlist, fatType);
		Ylay.removeAllViews();
		YviewMeasure.updateData(fatlist, fatType);
		Ylay.addView(YviewMeasure);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(data!=null){
		// resultCode is used as the type index, not as an OK/cancel code; the chart and list are
		// only redrawn when it changes and there are records.
		if (currentIndex!=resultCode) {
			currentIndex=resultCode;
			changeType(currentIndex);
			if (fatlist.size() != 0) {
				loadScrollHorData();
				adapter.refresh(fatlist, fatType);
			}
		}
		}
	}

	/**
	 * Maps type index 0 to 7 to icon, label and fatType; any other value falls back to weight.
	 */
	private void changeType(int type) {
		switch (type) {
		case 0:
			iv_type.setImageResource(R.drawable.fat_weight);
			tv_type.setText("体重");
			fatType = FatAdapter.FatType.WEIGHT;
			break;
		case 1:
			iv_type.setImageResource(R.drawable.fat_water);
			tv_type.setText("水分");
			fatType = FatAdapter.FatType.BODYWATER;
			break;
		case 2:
			iv_type.setImageResource(R.drawable.fat_bodyfat);
			tv_type.setText("身体脂肪");
			fatType = FatAdapter.FatType.BODYFAT;
			break;
		case 3:
			iv_type.setImageResource(R.drawable.fat_bone);
			tv_type.setText("骨骼");
			fatType = FatAdapter.FatType.BONE;
			break;
		case 4:
			iv_type.setImageResource(R.drawable.fat_bmi);
			tv_type.setText("体质指数");
			fatType = FatAdapter.FatType.BMI;
			break;
		case 5:
			iv_type.setImageResource(R.drawable.fat_visceral);
			tv_type.setText("内脏脂肪");
			fatType = FatAdapter.FatType.VISFAT;
			break;
		case 6:
			iv_type.setImageResource(R.drawable.fat_bmr);
			tv_type.setText("基础代谢");
			fatType = FatAdapter.FatType.BMR;
			break;
		case 7:
			iv_type.setImageResource(R.drawable.fat_muscle);
			tv_type.setText("肌肉含量");
			fatType = FatAdapter.FatType.MUSCLE;
			break;
		default:
			iv_type.setImageResource(R.drawable.fat_weight);
			tv_type.setText("体重");
			fatType = FatAdapter.FatType.WEIGHT;
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page and session tracking is reported only when PublicData.UmengOn is set, paired with
		// the start calls in onResume.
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
