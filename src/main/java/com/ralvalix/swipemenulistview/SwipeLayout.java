/*
 * A subclass that adds no code of its own; each constructor passes its arguments unchanged to the
 * parent, so all swipe behaviour lives there.
 */
package com.ralvalix.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 旧版列表使用的侧滑条目，行为同 com.welrino.base.widget.listview.SwipeLayout
 */
public class SwipeLayout extends com.welrino.base.widget.listview.SwipeLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    /**
     * Inflating this view from an XML layout calls this two-argument form.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
