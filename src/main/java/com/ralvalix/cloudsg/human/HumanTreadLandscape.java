/*
 * Shows a list of HumanData, handed over through an Intent, as a horizontally scrolling chart.
 * actionStart stores the list as a Serializable extra under KEY and opens the screen, and onCreate
 * reads it back. It builds one HumanThreadView with argument 0 in ll_Y and a second one with
 * argument 1 that is hosted by llView inside the scroll view. Sizing waits for the scroll view's
 * first global layout, because its size is zero before that. Then loadScrollHorData sets the
 * content width and moveHorPoint scrolls to the last point. Umeng page tracking runs on pause and
 * resume only while PublicData.UmengOn is set.
 */
package com.ralvalix.cloudsg.human;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.bp.LineConfig;
import com.ralvalix.configure.PublicData;
import com.ralvalix.draw.HumanThreadView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

/**
 * 人体趋势横向放大显示
 */
public class HumanTreadLandscape extends Activity {
	private static String TAG = HumanTreadLandscape.class.getSimpleName();
	/**
	 * actionStart and onCreate both use KEY, so the extra is written and read under the same name.
	 */
	private static String KEY = TAG;
	private List<HumanData> humanlist = null;
	private Handler mHandler = new Handler();
	private HumanThreadView dataView;
	private ObservableScrollViewHorizontal horTreadView;
	private LinearLayout llView;
	private float contentWidth;//图表内容宽度
	/**
	 * Pixels given to the scroll view as its left margin. onGlobalLayout subtracts it from the
	 * measured width.
	 */
	private final int scrollLeftMargin = 38;
	/**
	 * Both sizes stay 0 until the first layout pass sets them.
	 */
	private float horViewW = 0;
	private float horViewH = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.human_tread_landscape);
		//获取传递过来的数据
		Intent intent = getIntent();
		// The screen must be started through actionStart, since later size() calls expect a
		// non-null list.
		humanlist = (List<HumanData>) intent.getSerializableExtra(KEY);
		//加载横向图表
		drawHorizontalTread();
		//隐藏选择栏
		((LinearLayout)findViewById(R.id.ll_seleLay)).setVisibility(View.GONE);
		//TitleBar
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(HumanTreadLandscape.this);
			}
		});
		//获取横向图表宽高
		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressLint("NewApi") @Override
			public void onGlobalLayout() {
				// The listener is removed on its first call, so sizing and scrolling happen once.
				// Below API 16 only the older remove method name exists.
				if (OsUtils.SDK_Version < 16)
					horTreadView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				else
					horTreadView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				// For example, a 638 px wide scroll view gives horViewW = 600.
				horViewW = horTreadView.getWidth() - scrollLeftMargin;
				horViewH = horTreadView.getHeight();
				//加载横向数据
				loadScrollHorData();
				//移动图表到末尾
				moveHorPoint();
			}
		});
	}

	/**
	 * 加载横向图表
	 */
	private void drawHorizontalTread(){
		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.bs_draw);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) horTreadView.getLayoutParams();
		layoutParams.leftMargin = scrollLeftMargin;
		horTreadView.setLayoutParams(layoutParams);
		LinearLayout drawlay = (LinearLayout) findViewById(R.id.ll_Y);
		// This view goes into ll_Y and gets the same list. Its bitmap is recycled before
		// updateData.
		HumanThreadView viewMeasure = new HumanThreadView(this, 0);
		drawlay.addView(viewMeasure);
		viewMeasure.recycleBitmap();
		viewMeasure.updateData(humanlist);
		llView = new LinearLayout(this);
		dataView = new HumanThreadView(this, 1);
		// dataView is not attached yet. loadScrollHorData adds it once the sizes are known.
		dataView.setShowPop(true);
	}
	
	/**
	 * 移动图表到末尾
	 */
	private void moveHorPoint() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Scrolls only with more than five points. For example, if horViewW is 600,
				// oneScrDataNum is 6 and there are 10 points, the offset is 100 * 9 = 900.
				if (humanlist.size() > 5){
					horTreadView.scrollTo((int) ((horViewW / LineConfig.oneScrDataNum) * (humanlist.size()-1)), 0);
				}
			}
		}, 100);
	}
	
	/**
	 * 加载横向数据
	 */
	private void loadScrollHorData() {
		// Under five points the width gets 100 px extra. For example, 600 / 6 * 3 = 300 becomes
		// 400. Exactly five points takes the else branch.
		if(humanlist.size() < 5){
			contentWidth = (int) (horViewW/LineConfig.oneScrDataNum*humanlist.size()) + 100;
		}else {
			contentWidth = (int) (horViewW/LineConfig.oneScrDataNum*humanlist.size());
		}
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) contentWidth, (int) horViewH);
		// Clearing first keeps dataView from being added twice to llView if this runs again.
		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);
		dataView.updateData(humanlist);
		
	}

	/**
	 * 横屏显示
	 * @param context 上下文
	 * @param list 数据源
	 */
	public static void actionStart(Context context,List<HumanData> list) {
		Intent intent = new Intent(context,HumanTreadLandscape.class);
		Bundle bundle = new Bundle();
		// The list must be Serializable at runtime or the cast throws. The bundle is empty, so
		// putExtras adds nothing.
		intent.putExtra(KEY, (Serializable) list);
		intent.putExtras(bundle);
		((Activity)context).startActivity(intent);
		AnimUtils.startAnimFromRightToLeft(context);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only dataView's bitmap is recycled here.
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
}
