package com.ralvalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.ralvalix.nozzle.ScrollViewListener;

/**
 * Horizontal strip of a trend chart that reports its scrolling: onScrollStart when a finger goes
 * down on it (the user, not the code, moves it from then on), and every scroll change.
 */
public class ObservableScrollViewHorizontal extends HorizontalScrollView {

	private ScrollViewListener.ScrollViewListenerHorizontal scrollViewListener = null;

	public ObservableScrollViewHorizontal(Context context) {
		super(context);
	}

	public ObservableScrollViewHorizontal(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableScrollViewHorizontal(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollViewListener(ScrollViewListener.ScrollViewListenerHorizontal scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	/**
	 * Puts child in as the only content, in place of the one before.
	 */
	public void RefChild(View child) {
		removeAllViews();
		addView(child);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN && scrollViewListener != null) {
			scrollViewListener.onScrollStart();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}
}
