/*
 * Shows saved health articles as four swipeable pages, with a bottom bar of four tabs kept in step
 * with the pager. initView builds the fragments in index order and hands them to the adapter. A
 * page change recolors the tabs and sets the header title. A tab click moves the pager to its
 * index, which leads to the same page-change handling. The fragment order, both switch statements
 * and the tab ids must stay aligned. Analytics pause and resume calls run only while
 * PublicData.UmengOn is set.
 */
package com.ralvalix.healthinfo.collect;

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
import com.ralvalix.utils.AnimUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯收藏页
 */
public class HealthInfoCollect extends FragmentActivity {
	//pager适配器
	private ViewPagerAdapter viewPagerAapter;
	private ViewPager viewPager;

	/**
	 * Colors are parsed from these hex strings on every use: gray marks unselected tabs, green the
	 * selected one.
	 */
	private String grayColor = "#e6e6e6";
	private String greenColor = "#1ca77e";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.health_info);
		// The page listener set up in initView reads tv_title, which is assigned only further down
		// in onCreate, so no page selection may fire before that assignment.
		initView();
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setText("收藏");
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				HealthInfoCollect.this.finish();
				// The transition is requested right after finish(), while the activity is still
				// closing.
				AnimUtils.startAnimFromLeftToRight(HealthInfoCollect.this);
			}
		});
		
		tv_title = ((TextView) findViewById(R.id.tv_title));
		// Starts with the same title that case 0 of onPageSelected sets for the first page.
		tv_title.setText("首页");
		tv_title.setVisibility(View.VISIBLE);
		
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setVisibility(View.GONE);
	}

	private TextView tv_home, tv_care, tv_diet, tv_disease;
	private TextView tv_title;

	/**
	 * 初始化界面控件
	 */
	private void initView() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tv_home = (TextView) findViewById(R.id.tv_home);
		tv_care = (TextView) findViewById(R.id.tv_care);
		tv_diet = (TextView) findViewById(R.id.tv_diet);
		tv_disease = (TextView) findViewById(R.id.tv_disease);
		// List index is the page index used by both switches: 0 home, 1 care, 2 diet, 3 disease.
		List<Fragment> list = new ArrayList<Fragment>();
		list.add(new HealthHomeCollectFragment());
		list.add(new HealthCareCollectFragment());
		list.add(new HealthDietCollectFragment());
		list.add(new HealthDiseaseCollectFragment());
		viewPagerAapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
		viewPager.setAdapter(viewPagerAapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// All four tabs go gray first, so only the new page's tab ends green; e.g. going
				// from page 2 to page 0 grays tv_diet, then turns tv_home green.
				resetTextViewColor();
				// An index outside 0 to 3 leaves every tab gray and the title unchanged.
				switch (arg0) {
				case 0:
					tv_home.setTextColor(Color.parseColor(greenColor));
					tv_title.setText("首页");
					break;
				case 1:
					tv_care.setTextColor(Color.parseColor(greenColor));
					tv_title.setText("保键养生");
					break;
				case 2:
					tv_diet.setTextColor(Color.parseColor(greenColor));
					tv_title.setText("健康饮食");
					break;
				case 3:
					tv_disease.setTextColor(Color.parseColor(greenColor));
					tv_title.setText("老年疾病");
					break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		LinearLayout homeLL = (LinearLayout) findViewById(R.id.ll_home);
		LinearLayout careLL = (LinearLayout) findViewById(R.id.ll_care);
		LinearLayout dietLL = (LinearLayout) findViewById(R.id.ll_diet);
		LinearLayout diseaseLL = (LinearLayout) findViewById(R.id.ll_disease);
		// One listener serves all four tab layouts and tells them apart by view id.
		BottomLayoutListener listener = new BottomLayoutListener();
		homeLL.setOnClickListener(listener);
		careLL.setOnClickListener(listener);
		dietLL.setOnClickListener(listener);
		diseaseLL.setOnClickListener(listener);

	}

	/**
	 * 重置底部文字颜色;
	 */
	private void resetTextViewColor() {
		tv_home.setTextColor(Color.parseColor(grayColor));
		tv_care.setTextColor(Color.parseColor(grayColor));
		tv_diet.setTextColor(Color.parseColor(grayColor));
		tv_disease.setTextColor(Color.parseColor(grayColor));
	}
	
	class BottomLayoutListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ll_home:
				// Passing true scrolls smoothly; the resulting page selection runs onPageSelected,
				// which updates colors and title.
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
	
	@Override
	protected void onPause() {
		super.onPause();
		// Analytics session calls are paired across onPause and onResume and are skipped entirely
		// when the flag is off.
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
}
