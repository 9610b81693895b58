/*
 * Binds a layout holding a horizontal list of bottom tabs and turns tab taps into callbacks typed
 * with BottomData. initView builds the adapter and the layout manager and wires the adapter's
 * click to the listener field, which an owner sets with setOnClickItemListener. The adapter is
 * exposed so callers can fill it.
 */
package com.welrino.health_data.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.health_data.ui.widget.adapter.bean.BottomData;

import app.adapter.BaseBindingAdapter;
import app.ui.base.BindingLayout;
import app.databinding4.LayoutRes2;
import app.health.databinding.BottomListBaseBinding;
import app.ui.bottombar.BottomTabAdapter;

public class HealthBottomView extends BindingLayout<BottomListBaseBinding> {

    /**
     * Null until initView runs; getBottomAdapter returns this field.
     */
    public BottomTabAdapter bottomAdapter;

    public BaseBindingAdapter.OnItemClickListener<BottomData> onClickItemListener;

    public HealthBottomView(Context context) {
        super(context);
    }

    public HealthBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HealthBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getResId() {
        return LayoutRes2.health_bottom_view;
    }


    @Override
    public void initView() {
        super.initView();
        bottomAdapter = new BottomTabAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.recyclerView.setAdapter(bottomAdapter);
        // The raw listener receives Object data and casts it to BottomData, so an adapter item of
        // any other type throws ClassCastException here.
        bottomAdapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                BottomData bottomData = (BottomData) data;
                // The field is read at tap time, so the listener may be set before or after
                // initView. With no listener set, taps are ignored.
                if (onClickItemListener != null) {
                    onClickItemListener.onItemClick(v, position, bottomData);
                }
            }
        });
    }

    public void setOnClickItemListener(BaseBindingAdapter.OnItemClickListener<BottomData> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    public BottomTabAdapter getBottomAdapter() {
        return bottomAdapter;
    }


}
