/*
 * Shows a horizontally scrolling body-measurement chart in landscape. It pairs a fixed Y-axis
 * chart view with a wider data chart inside a horizontal scroll view. The list of FatData records
 * arrives as a serialized intent extra put there by actionStart. The views are built in onCreate,
 * but the data chart can only be sized after the first layout pass reports the scroll view's real
 * width and height. Picking another measurement type opens a second screen, whose result code
 * selects the new type and triggers a redraw with the same list.
 */
package com.ralvalix.cloudsg.fat;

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
import com.ralvalix.draw.FatThreadView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.OsUtils;
import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

public class FatTreadLandscape extends Activity {

	private static String TAG = "HumanTreadLandscape";
	/**
	 * The intent extra key equals TAG, so actionStart and onCreate read and write the list under
	 * the same name.
	 */
	private static String KEY = TAG;

	private LinearLayout Ylay;
	private LinearLayout llView;

	private FatThreadView dataView, YviewMeasure;

	private ObservableScrollViewHorizontal horTreadView;
	/** 数据列表 **/
	private List<FatData> fatlist = null;
	private Handler mHandler = new Handler();

	// 类型面板
	private TextView tv_type;
	private ImageView iv_type;

	/** Scroll左侧参数 **/
	private final int scrollLeftMargin = 38;
	private float horViewW = 0, horViewH = 0;
	private float dataWidth;

	/**
	 * Starts as weight, matching currentIndex 0, so a returned type index of 0 counts as "no
	 * change" in onActivityResult.
	 */
	private FatAdapter.FatType fatType = FatAdapter.FatType.WEIGHT;
	private int currentIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fat_tread_landscape);

		Intent intent = getIntent();
		// The list must have been supplied through actionStart; later size() calls assume it is
		// non-null.
		fatlist = (List<FatData>) intent.getSerializableExtra(KEY);

		// Must run before the layout listener below is registered, because it is what assigns
		// horTreadView.
		drawHorizontalTread();

		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(FatTreadLandscape.this);
			}
		});
		
		
		tv_type = (TextView) findViewById(R.id.tv_other);
		iv_type = (ImageView) findViewById(R.id.iv_other);
		iv_type.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FatOtherTypeLandscape.actionStart(FatTreadLandscape.this, 0);
			}
		});
		
		
		
		ViewTreeObserver vt_hor = horTreadView.getViewTreeObserver();
		// Width and height are 0 until the view has been laid out, so sizing and scrolling wait
		// for the first global layout callback.
		vt_hor.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {
				// The listener removes itself on its first call so the chart is sized only once;
				// API levels below 16 only offer the older method name.
				if (OsUtils.SDK_Version < 16) {
					horTreadView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				} else {
					horTreadView.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				}

				horViewW = horTreadView.getWidth() - scrollLeftMargin;
				horViewH = horTreadView.getHeight();

				loadScrollHorData();
				// Runs after loadScrollHorData so the scroll view already holds the full-width
				// chart it is asked to scroll.
				moveHorPoint();
			}
		});
	}

	/**
	 * 重新绘制Scroll View数据
	 */
	private void drawHorizontalTread() {
		// Builds the views but does not size the data chart; llView stays empty until
		// loadScrollHorData adds dataView with a measured width.
		horTreadView = (ObservableScrollViewHorizontal) findViewById(R.id.bs_draw);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) horTreadView
				.getLayoutParams();
		layoutParams.leftMargin = scrollLeftMargin;
		horTreadView.setLayoutParams(layoutParams);

		Ylay = (LinearLayout) findViewById(R.id.ll_Y);
		// The Y-axis view is created with mode 0 and the scrolling data view with mode 1; only the
		// data view shows a popup.
		YviewMeasure = new FatThreadView(FatTreadLandscape.this, 0);
		YviewMeasure.updateData(fatlist, FatAdapter.FatType.WEIGHT);
		
		Ylay.addView(YviewMeasure);
		YviewMeasure.recycleBitmap();

		llView = new LinearLayout(FatTreadLandscape.this);

		dataView = new FatThreadView(FatTreadLandscape.this, 1);
		dataView.setShowPop(true);
	}

	/**
	 * 将图表移至最后一条数据
	 */
	private void moveHorPoint() {
		// The 100 ms delay lets the newly attached chart be laid out before scrolling. The view
		// scrolls only with more than 5 entries. Example: per-point width horViewW/oneScrDataNum =
		// 200 px and 8 entries give scroll x = 200 × 7 = 1400, which puts the last point in view.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				if (fatlist.size() > 5) {
					horTreadView.scrollTo(
							(int) (((horViewW / LineConfig.oneScrDataNum) * (fatlist
									.size() - 1))), 0);
				}
			}
		}, 100);

	}

	/**
	 * 加载数据到Scroll
	 */
	private void loadScrollHorData() {

		// The chart width is the per-point width times the entry count, plus 100 px when there are
		// fewer than 5 entries. Example: at 200 px per point, 3 entries give 700 and 6 entries
		// give 1200. Exactly 5 entries get no padding.
		if (fatlist.size() < 5) {
			dataWidth = (int) ((horViewW / LineConfig.oneScrDataNum) * fatlist
					.size()) + 100;
		} else {
			dataWidth = (int) ((horViewW / LineConfig.oneScrDataNum) * fatlist
					.size());
		}
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) dataWidth, (int) horViewH);

		// Clearing llView first keeps dataView from being added to it twice when the chart is
		// redrawn after a type change.
		llView.removeAllViews();
		llView.addView(dataView, param);
		horTreadView.RefChild(llView);
		dataView.updateData(fatlist, fatType);
		// The Y-axis view is detached and re-added after its data is updated for the current
		// fatType.
		Ylay.removeAllViews();
		YviewMeasure.updateData(fatlist, fatType);
		Ylay.addView(YviewMeasure);

	}

	/**
	 * The context is cast to Activity to start the screen, and the list is cast to Serializable to
	 * fit in the intent.
	 */
	public static void actionStart(Context context, List<FatData> list) {
		Intent intent = new Intent(context, FatTreadLandscape.class);
		Bundle bundle = new Bundle();
		intent.putExtra(KEY, (Serializable) list);
		intent.putExtras(bundle);
		((Activity) context).startActivity(intent);
		AnimUtils.startAnimFromRightToLeft(context);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the data chart's bitmap when the screen goes away.
		dataView.recycleBitmap();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Page and session analytics are reported only when the global flag is on.
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(FatTreadLandscape.TAG); // 保证 onPageEnd 在onPause 之前调用
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(FatTreadLandscape.TAG);
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The result code is used as the type index. A null data intent or an unchanged index is
		// ignored, and an empty list updates only the type panel without redrawing the chart.
		if (data != null && currentIndex != resultCode) {
			currentIndex = resultCode;
			changeType(currentIndex);
			if (fatlist.size() != 0) {
				loadScrollHorData();
			}
		}
	}
	
	/**
	 * Maps indexes 0–7 to an icon, a label and a FatType. Any other value falls back to weight,
	 * while currentIndex keeps the raw index.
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

}
