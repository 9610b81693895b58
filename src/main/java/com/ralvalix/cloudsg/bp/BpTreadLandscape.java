/*
 * Shows blood-pressure records as a horizontally scrolling chart in landscape, next to a fixed
 * BloodPressThreadView placed in ll_Y. It receives two serialized lists: bplist, all records, and
 * bpOtherlist, the records currently drawn. After the first layout pass, the scroll view's size
 * sets the chart width, the chart is filled and, when there are more than five records, it is
 * scrolled. A period picked in BpOtherTypeLandscape comes back as the result code; getValue
 * refills bpOtherlist in place from bplist, and the chart is rebuilt.
 */
package com.ralvalix.cloudsg.bp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.draw.BloodPressThreadView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

/**
 * Landscape chart of the blood-pressure records that BpTread hands over, with the same period
 * filter (0 all day to 5 night) as BpTread.
 */
public class BpTreadLandscape extends Activity {
	private static String TAG = "BpTreadLandscape";
	/**
	 * Extra name for bplist; KEY1 names bpOtherlist.
	 */
	private static String KEY = TAG;

	private static String KEY1 = "list";

	private ObservableScrollViewHorizontal horTreadView;
	
	private List<BpData> bplist = null; 
	private List<BpData> bpOtherlist = null;
	private Handler mHandler = new Handler();

	/**
	 * Pixels kept free left of the scroll view; used as its left margin and taken off the usable
	 * width.
	 */
	private final int scrollLeftMargin=38;
	
	private TextView tv_other;
	private ImageView iv_other;
	
	/**
	 * Usable scroll width and height, known only after layout.
	 */
	private float horViewW=0 , horViewH=0 ;
	/**
	 * Chart width in pixels, set by loadScrollHorData.
	 */
	private float L;
	/**
	 * Period shown, 0 for all day; a result equal to it causes no redraw.
	 */
	private int currentIndex = 0 ;
	
	private LinearLayout llView;
	private BloodPressThreadView dataView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bp_tread_landscape);

		Intent intent = getIntent();
		// Unchecked casts of the extras; both lists must be present, because later code calls
		// size() on them.
		bplist = (List<BpData>) intent.getSerializableExtra(KEY );
		bpOtherlist = (List<BpData>) intent.getSerializableExtra(KEY1 );
		
		// Must run before horTreadView is used below, because it looks the scroll view up.
		drawHorizontalTread();
		
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(BpTreadLandscape.this);
			}
		});

		iv_other = (ImageView) findViewById(R.id.iv_other);
		tv_other = (TextView) findViewById(R.id.tv_other);
		
		LinearLayout ll_seleLay = (LinearLayout) findViewById(R.id.ll_seleLay);
		ll_seleLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				BpOtherTypeLandscape.actionStart(BpTreadLandscape.this, 0);
			}
		});
		
		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				// removeOnGlobalLayoutListener exists only from API 16, so older systems use the
				// older name. Removing the listener makes the chart build only once.
				if(OsUtils.SDK_Version < 16){
					horTreadView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				}else{
					horTreadView.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				}
				
				// The sizes are read here because getWidth and getHeight are 0 before layout.
				horViewW = horTreadView.getWidth()-scrollLeftMargin;
				horViewH = horTreadView.getHeight();
				loadScrollHorData(bpOtherlist);
				moveHorPoint();
			}
		}); 

	}

	private void drawHorizontalTread() {
		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.bp_draw);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) horTreadView
				.getLayoutParams();
		layoutParams.leftMargin = scrollLeftMargin;
		horTreadView.setLayoutParams(layoutParams);

		LinearLayout drawlay = (LinearLayout) findViewById(R.id.ll_Y);
		// Two chart views are made: mode 0 placed in ll_Y, and mode 1 as the scrolling data chart
		// with pop-ups on.
		BloodPressThreadView viewMeasure = new BloodPressThreadView(this, 0);
		
		drawlay.addView(viewMeasure);
		viewMeasure.recycleBitmap();
		
		// llView wraps dataView for the scroll view; loadScrollHorData re-adds dataView to it on
		// each rebuild.
		llView = new LinearLayout(this);
		dataView = new BloodPressThreadView(this, 1);
		dataView.setShowPop(true);
	}
	
	private void moveHorPoint() {
		// The scroll is posted 100 ms later, after the current layout pass.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The scroll uses bplist's size. With horViewW 800 and oneScrDataNum 8, eleven
				// records scroll to 100 * 10 = 1000 px; five or fewer stay at the start.
				if (bplist.size() > 5) {
					horTreadView.scrollTo((int)((horViewW / LineConfig.oneScrDataNum)*(bplist.size()-1)), 0);
				}
			}
		}, 100);
	}

	public static void actionStart(Context context, List<BpData> list,List<BpData> list1) {
		Intent intent = new Intent(context, BpTreadLandscape.class);
		Bundle bundle = new Bundle();
		// The lists must be Serializable implementations such as ArrayList for these casts to
		// succeed.
		intent.putExtra(KEY, (Serializable) list);
		intent.putExtra(KEY1, (Serializable) list1);
		intent.putExtras(bundle);
		((Activity) context).startActivity(intent);
		AnimUtils.startAnimFromRightToLeft(context);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Frees the data chart's bitmap.
		dataView.recycleBitmap();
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

	private void loadScrollHorData(List<BpData> list) {
		if (list.size() < 5) {
			// Fewer than five records get 100 extra pixels. With horViewW 800 and oneScrDataNum 8,
			// three records give 300 + 100 = 400.
			L = (int) (horViewW / LineConfig.oneScrDataNum * list.size()) + 100;
		} else {
			L = (int) (horViewW / LineConfig.oneScrDataNum * list.size());
		}
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				(int) L, (int) horViewH);
		// dataView is detached and re-added with the new width; the wrapper is then handed to the
		// scroll view before the data is updated.
		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);
		dataView.updateData(list);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(data != null){
			// resultCode carries the chosen period, 0 to 5; choosing the period already shown does
			// nothing.
			if(currentIndex != resultCode){
				currentIndex = resultCode;
				getValue(currentIndex);
				loadScrollHorData(bpOtherlist);
			}
		}
	}
	
	//按时段筛选数据并更新选择项的图标和文字
	private void getValue(int type) {
		// Empties bpOtherlist in place, so the same list object is refilled and redrawn.
		bpOtherlist.removeAll(bpOtherlist);
		
		switch (type) {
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
	 * Same hour ranges as BpTread: 1: 0-7, 2: 8-11, 3: 12-13, 4: 14-19, 5: 20-23.
	 */
	private void getTimeValue(int type){
		for(BpData xyz : bplist){
			// Takes the two characters after the first space as the hour, so text "08:30" after
			// the space gives 8. With no space, indexOf gives -1 and the first two characters are
			// taken.
			String time = xyz.getTime().substring(xyz.getTime().indexOf(' ')+1, xyz.getTime().indexOf(' ')+3);
			int hour = StringUtils.stringToInt(time);
			switch (type) {
			case 1:
				// The five ranges are half-open and together cover hours 0 to 23 without overlap.
				if(8 > hour)
					bpOtherlist.add(xyz);
				break;
			case 2:
				if(8 <= hour && 12 > hour)
					bpOtherlist.add(xyz);
				break;
			case 3:
				if(12 <= hour && 14 > hour)
					bpOtherlist.add(xyz);
				break;
			case 4:
				if(14 <= hour && 20 > hour)
					bpOtherlist.add(xyz);
				break;
			case 5:
				if(20 <= hour && 24 > hour)
					bpOtherlist.add(xyz);
				break;
			}
		}
	}
	
}
