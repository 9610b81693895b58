/*
 * Adapts the base library's listener to this package's SwipeLayout. Each interface callback casts
 * the layout and forwards it to an empty overload, which subclasses override.
 */
package com.ralvalix.swipemenulistview;

/**
 * 空实现的侧滑监听，子类只覆盖需要的回调（参数为旧版 SwipeLayout）
 */
public class SimpleSwipeListener implements com.welrino.base.widget.listview.SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(com.welrino.base.widget.listview.SwipeLayout layout) {
        // The cast throws ClassCastException for a layout that is not this package's SwipeLayout.
        onStartOpen((SwipeLayout) layout);
    }

    @Override
    public void onOpen(com.welrino.base.widget.listview.SwipeLayout layout) {
        onOpen((SwipeLayout) layout);
    }

    @Override
    public void onClose(com.welrino.base.widget.listview.SwipeLayout layout) {
        onClose((SwipeLayout) layout);
    }

    public void onStartOpen(SwipeLayout layout) {
    }

    public void onOpen(SwipeLayout layout) {
    }

    public void onClose(SwipeLayout layout) {
    }
}
