/*
 * SwipeLayout.SwipeListener whose every method has an empty body, so a subclass overrides only the
 * callbacks it uses and the rest do nothing.
 */
package app.ui.list;

import com.welrino.base.widget.listview.SwipeLayout;

public class SwipeListenerAdapter implements SwipeLayout.SwipeListener {
    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
    }

    public void onDragOffset(SwipeLayout swipeLayout, float distance, float off) {
    }

    public void onScrollPosition(SwipeLayout swipeLayout, int clampedX,
                                 int scrollX) {
    }

    public void onLayoutChanged(SwipeLayout swipeLayout) {
    }
}
