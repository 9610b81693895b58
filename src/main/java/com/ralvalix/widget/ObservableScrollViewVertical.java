/*
 * Passes each scroll-position change to one optional listener, after the base scroll view has
 * handled it. Setting a new listener replaces the old one, and null removes it.
 */
package com.ralvalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ralvalix.nozzle.ScrollViewListener;

/**
 * Vertical scroll view that reports every scroll change to its listener.
 */
public class ObservableScrollViewVertical extends ScrollView {

	private ScrollViewListener.ScrollViewListenerVertical scrollViewListener = null;

	public ObservableScrollViewVertical(Context context) {
		super(context);
	}

	public ObservableScrollViewVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListener.ScrollViewListenerVertical scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// With no listener set, scroll changes reach only the base class.
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}
}
