/*
 * Hands a fixed array of image views to a ViewPager. Each page's view is added to the container
 * when the pager asks for it and removed when the pager drops it, so each view sits there at most
 * once.
 */
package com.ralvalix.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of images (the title banner): one page per ImageView, in its order.
 */
public class ViewPagperAdapter extends PagerAdapter {
	private ImageView[] mImageViews;

	public ViewPagperAdapter(ImageView[] mImageViews) {
		this.mImageViews = mImageViews;
	}

	@Override
	public int getCount() {
		return mImageViews.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(mImageViews[position]);
		return mImageViews[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mImageViews[position]);
	}
}
