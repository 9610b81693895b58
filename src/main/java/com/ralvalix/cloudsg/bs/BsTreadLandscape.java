/*
 * Shows a landscape, horizontally scrollable blood-sugar trend chart for a list of BsData
 * readings, with a picker that narrows the chart to one time period. actionStart passes two lists
 * to this screen. onCreate builds the views, then waits for the first layout pass, because sizing
 * the chart needs the scroll view's real width and height. onActivityResult takes the chosen
 * period and refills the shared filtered list from the full list through getValue and
 * getTimeValue. loadScrollHorData then redraws the chart from the filtered list.
 */
package com.ralvalix.cloudsg.bs;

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
import com.ralvalix.cloudsg.bp.LineConfig;
import com.ralvalix.configure.PublicData;
import com.ralvalix.draw.GlucoseThreadView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

public class BsTreadLandscape extends Activity {
	/**
	 * TAG serves as the analytics page name and, through KEY, as the Intent extra key for the full
	 * list.
	 */
	private static String TAG = "BsTreadLandscape";
	private static String KEY = TAG;

	private static String KEY1 = "list";

	private ObservableScrollViewHorizontal horTreadView;
	
	/**
	 * bslist is the full list and is only read. bsOtherlist is the list actually drawn, and
	 * getValue clears and refills it in place.
	 */
	private List<BsData> bslist = null; 
	private List<BsData> bsOtherlist = null;
	private Handler mHandler = new Handler();

	/**
	 * Pixels reserved to the left of the scroll view for the Y-axis view. The same value is
	 * subtracted from the measured width so that the point spacing matches the visible area.
	 */
	private final int scrollLeftMargin=38;
	
	private TextView tv_other;
	private ImageView iv_other;
	
	/**
	 * Both stay 0 until the first global layout callback fills them, so loadScrollHorData must not
	 * run before that.
	 */
	private float horViewW=0 , horViewH=0 ;
	/**
	 * Pixel width of the scrollable chart content, recomputed on each loadScrollHorData call.
	 */
	private float L;
	/**
	 * Index of the period currently shown, using the same codes as getValue. It starts at 4, the
	 * all-day case, so picking all-day first triggers no reload.
	 */
	private int currentIndex = 4 ;
	
	/**
	 * llView is the single child handed to the scroll view, and dataView is the chart inside it.
	 * Both are reused on every reload.
	 */
	private LinearLayout llView;
	private GlucoseThreadView dataView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bs_tread_landscape);

		Intent intent = getIntent();
		bslist = (List<BsData>) intent.getSerializableExtra(KEY );
		bsOtherlist = (List<BsData>) intent.getSerializableExtra(KEY1 );
		
		// This call must come before the layout listener below, because it is what assigns
		// horTreadView.
		drawHorizontalTread();
		
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(BsTreadLandscape.this);
			}
		});

		iv_other = (ImageView) findViewById(R.id.iv_other);
		tv_other = (TextView) findViewById(R.id.tv_other);
		
		LinearLayout ll_seleLay = (LinearLayout) findViewById(R.id.ll_seleLay);
		ll_seleLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens the period picker. onActivityResult reads the chosen period from
				// resultCode.
				BsOtherTypeLandscape.actionStart(BsTreadLandscape.this, 0);
			}
		});
		
		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		// Before layout the view reports a size of 0. This listener runs after layout, removes
		// itself so it fires only once, and only then sizes and draws the chart.
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				// removeOnGlobalLayoutListener exists only from API 16, so older systems use the
				// deprecated name.
				if(OsUtils.SDK_Version < 16){
					horTreadView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				}else{
					horTreadView.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				}
				
				horViewW = horTreadView.getWidth()-scrollLeftMargin;
				horViewH = horTreadView.getHeight();
				loadScrollHorData(bsOtherlist);
				// Scrolls only after the content has been attached, so that the scroll target lies
				// inside the content.
				moveHorPoint();
			}
		}); 

	}

	private void drawHorizontalTread() {
		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.bs_draw);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) horTreadView
				.getLayoutParams();
		// Shifts the scroll view right by the margin, leaving the strip on the left for the fixed
		// Y-axis view.
		layoutParams.leftMargin = scrollLeftMargin;
		horTreadView.setLayoutParams(layoutParams);

		LinearLayout drawlay = (LinearLayout) findViewById(R.id.ll_Y);
		// Mode 0 draws the fixed axis column in ll_Y. recycleBitmap is called right after it is
		// added.
		GlucoseThreadView viewMeasure = new GlucoseThreadView(this, 0);
		
		drawlay.addView(viewMeasure);
		viewMeasure.recycleBitmap();
		
		llView = new LinearLayout(this);
		// Mode 1 is the scrolling data chart with popups enabled. It is attached to llView later,
		// once sizes are known.
		dataView = new GlucoseThreadView(this, 1);
		dataView.setShowPop(true);
	}
	
	private void moveHorPoint() {
		// After 100 ms, if bslist has more than 5 entries, the view scrolls toward the newest
		// point. Example: with a width of 600 px, 6 points per screen and 10 readings, scrollX is
		// 100 × 9 = 900.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (bslist.size() > 5) {
					horTreadView.scrollTo((int)((horViewW / LineConfig.oneScrDataNum)*(bslist.size()-1)), 0);
				}
			}
		}, 100);
	}

	public static void actionStart(Context context, List<BsData> list,List<BsData> list1) {
		Intent intent = new Intent(context, BsTreadLandscape.class);
		// The empty bundle adds nothing. The context must be an Activity because of the cast, and
		// both lists must be Serializable at runtime.
		Bundle bundle = new Bundle();
		intent.putExtra(KEY, (Serializable) list);
		intent.putExtra(KEY1, (Serializable) list1);
		intent.putExtras(bundle);
		((Activity) context).startActivity(intent);
		AnimUtils.startAnimFromRightToLeft(context);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Frees the chart's bitmap when the screen is destroyed.
		dataView.recycleBitmap();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page-end and page-start tracking are paired with onResume and run only when
		// PublicData.UmengOn is set.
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

	private void loadScrollHorData(List<BsData> list) {
		// The width is one screen-width divided by points-per-screen, times the count, truncated
		// to int. Lists with fewer than 5 entries get 100 px extra. Example: 600 px over 6 points
		// with 3 readings gives 300 + 100 = 400 px, and an empty list gives 100 px.
		if (list.size() < 5) {
			L = (int) (horViewW / LineConfig.oneScrDataNum * list.size()) + 100;
		} else {
			L = (int) (horViewW / LineConfig.oneScrDataNum * list.size());
		}
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				(int) L, (int) horViewH);
		// Clearing llView first keeps dataView from being added twice when the chart is reloaded.
		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);
		dataView.updateData(list);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The data Intent must be present, and the view reloads only when the period changes.
		// requestCode is not checked.
		if(data != null){
			if(currentIndex != resultCode){
				currentIndex = resultCode;
				getValue(currentIndex);
				loadScrollHorData(bsOtherlist);
			}
		}
	}
	
	//按时段筛选数据并更新选择项的图标和文字
	private void getValue(int type) {
		// Empties the list in place, so every holder of this list reference sees the new contents.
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
			// In the all-day case the full list is copied back in order, with no filtering.
			bsOtherlist.addAll(bslist);
			break;
		}
	}
	
	/**
	 * Keeps the readings whose timetype equals type + 1, so type 0 keeps timetype 1 and type 3
	 * keeps timetype 4, in bslist order. Any other type adds nothing.
	 */
	private void getTimeValue(int type){
		for(BsData xyz : bslist){
			int timetype = xyz.getTimetype();
			switch (type) {
			case 0:
				if(1 == timetype)
					bsOtherlist.add(xyz);
				break;
			case 1:
				if(2 == timetype)
					bsOtherlist.add(xyz);
				break;
			case 2:
				if(3 == timetype)
					bsOtherlist.add(xyz);
				break;
			case 3:
				if(4 == timetype)
					bsOtherlist.add(xyz);
				break;
			}
		}
	}
	
}
