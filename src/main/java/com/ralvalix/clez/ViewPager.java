/*
 * Shows four guide images in a pager and reveals the start button only on the last page. Tapping
 * the button opens MainMenu, closes this screen and plays a right-to-left transition.
 */
package com.ralvalix.clez;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.view.ViewPagperAdapter;

/**
 * Guide pages shown on the first start (login idf 0). The button on the last page opens the
 * main menu, which marks the guide as seen.
 */
public class ViewPager extends Activity {

	/**
	 * Page order and page count come from this array; its last index decides when the button
	 * shows.
	 */
	private int[] imgIdArray = new int[] { R.drawable.pic_bb, R.drawable.pic_cc, R.drawable.pic_dd,
			R.drawable.pic_ee };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_pager);

		// One image view is made in code per array entry, with its picture as background, and the
		// whole array is handed to the adapter.
		ImageView[] views = new ImageView[imgIdArray.length];
		for (int i = 0; i < views.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setBackgroundResource(imgIdArray[i]);
			views[i] = imageView;
		}
		final Button btn_start = (Button) findViewById(R.id.btn_start);
		btn_start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.startActity(ViewPager.this, MainMenu.class);
				// Finishing removes the guide from the back stack, so Back from the main menu does
				// not return here.
				finish();
				AnimUtils.startAnimFromRightToLeft(ViewPager.this);
			}
		});
		// The fully qualified name is needed because this activity's own class is also called
		// ViewPager.
		androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new ViewPagperAdapter(views));
		pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// onPageSelected fires only on a page change, so the button keeps its layout
				// visibility until the first swipe; with four images only position 3 shows it.
				btn_start.setVisibility(position == imgIdArray.length - 1 ? View.VISIBLE : View.GONE);
			}
		});
	}
}
