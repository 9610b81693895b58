package com.ralvalix.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old generation's pull-to-refresh list: the current app's XListView under the names this
 * generation calls (IXListViewListener, a public setRefreshTime).
 */
public class XListView extends com.welrino.base.widget.listview.XListView {

	public XListView(Context context) {
		super(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Shows the time of the last refresh in the header.
	 */
	public void setRefreshTime(String time) {
		getHeaderTimeView().setText(time);
	}

	public interface IXListViewListener extends XListViewListener {
	}
}
