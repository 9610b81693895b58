/*
 * Side panel that slides in from the right to list PosData times, with the current date shown
 * above the list. initView parks it off-screen at slideDistance. show and hide animate
 * translationX between slideDistance and 0, and the shown flag stops either one from running twice
 * in a row. Touching the panel itself hides it. List rows, pull-to-refresh and load-more go to
 * listeners that the host sets through the setters.
 */
package com.welrino.location.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.welrino.base.widget.listview.XListView;
import com.welrino.location.net.bean.PosData;

import app.format.DateFormatter;
import app.ui.base.BindingLayout;
import app.databinding4.LayoutRes2;
import app.databinding4.DimenRes;
import app.location.binding.BaseTimeListBinding;
import location.fence.adapter.LocusTimeAdapter;

import java.util.List;

public class LocusTimeView extends BindingLayout<BaseTimeListBinding> implements View.OnClickListener {


    /**
     * Created in initView; setPosDataList refills its items list in place rather than swapping in
     * a new adapter.
     */
    public LocusTimeAdapter adapter;
    /**
     * Pixel offset used both as the hidden translationX and as the animation end point, so showing
     * and hiding travel the same distance.
     */
    public int slideDistance;
    /**
     * Tracks the target state, not the visual one: show and hide flip it before their 500 ms
     * animation starts.
     */
    public boolean shown = false;
    public LocusTimeWindowListener listener;

    /**
     * Hears when show and hide open or close the time window.
     */
    public interface LocusTimeWindowListener {
        void onShow(LocusTimeView view);

        void onHide(LocusTimeView view);
    }

    public LocusTimeView(Context context) {
        super(context);
    }

    public LocusTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LocusTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LocusTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getResId() {
        return LayoutRes2.locus_time_view;
    }

    @Override
    public void initView() {
        super.initView();
        // Must be computed before setTranslationX below, which reads it to park the panel
        // off-screen.
        slideDistance = DateFormatter.dimenToPx(getContext(), DimenRes.x220);
        adapter = new LocusTimeAdapter();
        viewDataBinding.timeList.setPullRefreshEnable(true);
        viewDataBinding.timeList.setPullLoadEnable(true);
        viewDataBinding.timeList.setAdapter(adapter);
        viewDataBinding.timeList.setHintTextColor(Color.parseColor("#ffffff"));
        // Clicks on the panel background reach onClick, which hides the panel.
        setOnClickListener(this);
        setTranslationX(slideDistance);
        shown = false;
    }

    @Override
    public void onClick(View view) {
        hide();
    }

    /**
     * Ends the list's pull-to-refresh state; call it when the work started through the
     * XListViewListener is done.
     */
    public void stopRefresh() {
        viewDataBinding.timeList.onRefreshComplete();
    }


    public void hide() {
        if (shown) {
            shown = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(LocusTimeView.this, "translationX", 0, slideDistance);
            animator.setDuration(500);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            // The listener fires as the animation starts, so onHide runs while the panel is still
            // sliding and partly on screen.
            if (listener != null) {
                listener.onHide(this);
            }
        }
    }

    public void show() {
        if (!shown) {
            shown = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(LocusTimeView.this, "translationX", slideDistance, 0);
            animator.setDuration(500);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            if (listener != null) {
                listener.onShow(this);
            }
        }
    }

    public void setDate(String date) {
        viewDataBinding.currentDate.setText(date);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener oicl) {
        viewDataBinding.timeList.setOnItemClickListener(oicl);
    }

    public void setOnLocusTimeWindowListener(LocusTimeWindowListener listener) {
        this.listener = listener;
    }

    public void setOnXListViewListener(XListView.XListViewListener listener) {
        viewDataBinding.timeList.setXListViewListener(listener);
    }

    /**
     * Copies the given elements into adapter.items, so changing the caller's list afterwards does
     * not alter what the adapter holds until this method is called again.
     */
    public void setPosDataList(List<PosData> list) {
        // Clear the adapter's list in place, then refill it
        List dataList = adapter.items;
        if (dataList != null) {
            dataList.removeAll(dataList);
        }
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
