/*
 * Holds three nested callback interfaces: vertical and horizontal scroll-change callbacks that
 * carry the new and old x/y offsets, where the horizontal one is also told when scrolling starts,
 * plus a click callback by index.
 */
package com.ralvalix.nozzle;

import com.ralvalix.widget.ObservableScrollViewHorizontal;
import com.ralvalix.widget.ObservableScrollViewVertical;

public class ScrollViewListener {
	public interface ScrollViewListenerVertical {
	      void onScrollChanged(ObservableScrollViewVertical scrollView,  
	            int x, int y, int oldx, int oldy);
	}
	public interface IndexOnClickListener {
	    void OnClick(int index);
	}
	public interface ScrollViewListenerHorizontal {
	      void onScrollChanged(ObservableScrollViewHorizontal scrollView,  
	            int x, int y, int oldx, int oldy);
	      void onScrollStart();
	}
}
