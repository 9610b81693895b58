/*
 * Shows four health-info pages in a ViewPager, driven by a bottom bar of four tabs. Tapping a tab
 * moves the pager to its index. The pager's page-selected callback then grays every tab label,
 * colors the chosen one green and writes that page's title into tv_back. Tapping tv_back also
 * closes the activity, and tv_sure opens HealthInfoCollect. Analytics pause/resume events are
 * reported only while PublicData.UmengOn is set.
 */
package com.ralvalix.healthinfo;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.adapter.ViewPagerAdapter;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.healthinfo.collect.HealthInfoCollect;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HealthInfo extends FragmentActivity {
	private ViewPager viewPager;
	private ViewPagerAdapter viewPagerAapter;

	private TextView tv_back;
	private TextView tv_home, tv_care, tv_diet, tv_disease;

	/**
	 * Hex strings passed to Color.parseColor: the gray is every tab's resting color and the green
	 * marks the selected tab.
	 */
	private String grayColor = "#e6e6e6";
	private String greenColor = "#1ca77e";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.health_info);

		// The page listener installed here reads tv_back, which is only assigned below, so no page
		// change may be dispatched before that assignment.
		initView();

		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				// The slide animation is requested right after finish() so it applies to this
				// activity's exit transition.
				AnimUtils.startAnimFromLeftToRight(HealthInfo.this);
			}
		});

		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.startActity(HealthInfo.this,
						HealthInfoCollect.class);
				// The opposite slide direction to the back button's, so entering and leaving look
				// symmetric.
				AnimUtils.startAnimFromRightToLeft(HealthInfo.this);
			}
		});
	}

	private void initView() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tv_home = (TextView) findViewById(R.id.tv_home);
		tv_care = (TextView) findViewById(R.id.tv_care);
		tv_diet = (TextView) findViewById(R.id.tv_diet);
		tv_disease = (TextView) findViewById(R.id.tv_disease);

		// The add order fixes the page indexes 0 to 3 that onPageSelected and BottomLayoutListener
		// both switch on; adding or reordering a page means updating both switches.
		List<Fragment> list = new ArrayList<Fragment>();
		list.add(new HealthHomeFragment());
		list.add(new HealthCareFragment());
		list.add(new HealthDietFragment());
		list.add(new HealthDiseaseFragment());

		viewPagerAapter = new ViewPagerAdapter(getSupportFragmentManager(),
				list);
		viewPager.setAdapter(viewPagerAapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// All four labels are grayed first so exactly one stays green; moving from page 1
				// to page 3 grays tv_care and greens tv_disease.
				resetTextViewColor();
				switch (position) {
				case 0:
					tv_home.setTextColor(Color.parseColor(greenColor));
					tv_back.setText("首页");
					break;
				case 1:
					tv_care.setTextColor(Color.parseColor(greenColor));
					tv_back.setText("保键养生");
					break;
				case 2:
					tv_diet.setTextColor(Color.parseColor(greenColor));
					tv_back.setText("健康饮食");
					break;
				case 3:
					tv_disease.setTextColor(Color.parseColor(greenColor));
					tv_back.setText("老年疾病");
					break;
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		LinearLayout homeLL = (LinearLayout) findViewById(R.id.ll_home);
		LinearLayout careLL = (LinearLayout) findViewById(R.id.ll_care);
		LinearLayout dietLL = (LinearLayout) findViewById(R.id.ll_diet);
		LinearLayout diseaseLL = (LinearLayout) findViewById(R.id.ll_disease);

		BottomLayoutListener listener = new BottomLayoutListener();
		homeLL.setOnClickListener(listener);
		careLL.setOnClickListener(listener);
		dietLL.setOnClickListener(listener);
		diseaseLL.setOnClickListener(listener);
	}

	private void resetTextViewColor() {
		tv_home.setTextColor(Color.parseColor(grayColor));
		tv_care.setTextColor(Color.parseColor(grayColor));
		tv_diet.setTextColor(Color.parseColor(grayColor));
		tv_disease.setTextColor(Color.parseColor(grayColor));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The analytics call is made only when the global flag is on, and onResume uses the same
		// check so the two calls stay paired.
		if (PublicData.UmengOn) {
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onResume(this);
		}
	}

	/**
	 * Maps each bottom LinearLayout id to its pager index with a smooth scroll; label colors and
	 * the title are left to onPageSelected, which the resulting page change triggers.
	 */
	class BottomLayoutListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ll_home:
				viewPager.setCurrentItem(0, true);
				break;
			case R.id.ll_care:
				viewPager.setCurrentItem(1, true);
				break;
			case R.id.ll_diet:
				viewPager.setCurrentItem(2, true);
				break;
			case R.id.ll_disease:
				viewPager.setCurrentItem(3, true);
				break;
			}

		}
	}
}
