/*
 * Makes getView final, so every row, new or recycled, is bound to the swipe item manager before
 * the subclass fills it. generateView runs only when no recycled view is offered.
 */
package com.ralvalix.swipemenulistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 侧滑条目列表的适配器：子类生成条目视图（generateView）并填充数据（fillValues）
 */
public abstract class BaseSwipeAdapter extends BaseAdapter implements SwipeAdapterInterface {

    public SwipeItemMangerImpl itemManger = new SwipeItemMangerImpl(this);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = generateView(position, parent);
        }
        // Binding before filling makes a recycled row's open or closed state match its new
        // position first.
        itemManger.bind(v, position);
        fillValues(position, v);
        return v;
    }

    public void closeAllExcept(SwipeLayout layout) {
        itemManger.closeAllExcept(layout);
    }
}
