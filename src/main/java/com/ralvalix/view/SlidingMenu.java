package com.ralvalix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A center view filling the screen and a right view, alignScreenWidth wide, that slides in over
 * its right edge. Each showRightView call toggles the right view.
 */
public class SlidingMenu extends FrameLayout {

	private View mCenterView;
	private View mRightView;
	private int alignScreenWidth;
	private boolean rightShown = false;

	public SlidingMenu(Context context) {
		super(context);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Width of the right view, in pixels; set before setRightView.
	 */
	public void setAlignScreenWidth(int width) {
		this.alignScreenWidth = width;
		if (mRightView != null) {
			mRightView.getLayoutParams().width = width;
			mRightView.requestLayout();
		}
	}

	public void setCenterView(View view) {
		if (mCenterView != null) {
			removeView(mCenterView);
		}
		mCenterView = view;
		// Below the right view, which stays on top.
		addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setRightView(View view) {
		if (mRightView != null) {
			removeView(mRightView);
		}
		mRightView = view;
		LayoutParams lp = new LayoutParams(alignScreenWidth > 0 ? alignScreenWidth : LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT, Gravity.RIGHT);
		addView(view, lp);
		view.setVisibility(rightShown ? View.VISIBLE : View.GONE);
	}

	/**
	 * Opens the right view when closed and closes it when open.
	 */
	public void showRightView() {
		rightShown = !rightShown;
		if (mRightView != null) {
			mRightView.setVisibility(rightShown ? View.VISIBLE : View.GONE);
		}
	}
}
