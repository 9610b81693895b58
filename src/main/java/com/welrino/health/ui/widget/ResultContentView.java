/*
 * Shows one health reading through a data-bound layout. setResult packs a name, value, unit and
 * state into a HealthValue and hands it to the binding, which fills the views of result_view.
 */
package com.welrino.health.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.welrino.common.ui.bean.HealthValue;
import com.welrino.health.R;

import app.ui.base.BindingLayout;
import app.databinding5.AbstractHealthValueBinding;

public class ResultContentView extends BindingLayout<AbstractHealthValueBinding> {
    public ResultContentView(Context context) {
        super(context);
    }

    public ResultContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResultContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getResId() {
        return R.layout.result_view;
    }

    @Override
    public void initView() {
        // Only delegates to the base initialisation.
        super.initView();
    }


    public void setResult(String name,String result,String unit,String state){
        // Builds a new HealthValue on each call. The arguments go in the order name, result, unit,
        // state, and that order must match the HealthValue constructor.
        HealthValue healthValue = new HealthValue(name,result,unit,state);
        viewDataBinding.setHealthValue(healthValue);
    }

}
