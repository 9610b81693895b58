/*
 * Shows five cholesterol-panel readings from one CholData through a data-bound layout and colours
 * each reading's text by its status code. setCholData picks every colour from the CholData first,
 * then hands the object to the binding, which fills in the values. getStatusColors is the single
 * mapping from status code to colour.
 */
package com.welrino.health.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.welrino.bluetooth.bean.CholData;
import com.welrino.health.R;
import com.welrino.health.databinding.CholMutilResultBinding;

import app.ui.base.BindingLayout;

public class CholMutilResultView extends BindingLayout<CholMutilResultBinding> {
    public CholMutilResultView(Context context) {
        super(context);
    }

    public CholMutilResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CholMutilResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CholMutilResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getResId() {
        return R.layout.chol_mutil_result;
    }

    // 2 偏低, 3 偏高, 0 无效, 1 正常
    public int getStatusColors(int status) {
        // A code outside 0 to 3 keeps this starting value, which is the same colour used below for
        // readings whose result is 0. For example, status 3 returns the value parsed from
        // "#feb030".
        int colors = Color.parseColor("#000000");
        if (status == 2) {
            colors = Color.parseColor("#2173ee");
        } else if (status == 3) {
            colors = Color.parseColor("#feb030");
        } else if (status == 0) {
            colors = Color.parseColor("#444a59");
        } else if (status == 1) {
            colors = Color.parseColor("#008000");
        }
        return colors;
    }

    /**
     * 设置结果值   1  normal  正常


     * @param cholData
     */
    public void setCholData(CholData cholData) {
        // cholData must not be null, because its getters run at once. All five rows follow one
        // rule. A result of 0 gets the default colour, and the row's type is ignored. Any other
        // result is coloured by its type, so a non-zero HDL result with getHdlType() 2 shows in
        // the status-2 colour.
        if (cholData.getCholHdlResult() != 0)
            viewDataBinding.tvHdl.setTextColor(getStatusColors(cholData.getHdlType()));

        else
            viewDataBinding.tvHdl.setTextColor(Color.parseColor("#000000"));

        if (cholData.getCholResult() != 0)
            viewDataBinding.tvTc.setTextColor(getStatusColors(cholData.getType()));
        else
            viewDataBinding.tvTc.setTextColor(Color.parseColor("#000000"));
        if (cholData.getCholLdlResult() != 0)
            viewDataBinding.tvLdl.setTextColor(getStatusColors(cholData.getLdlType()));
        else
            viewDataBinding.tvLdl.setTextColor(Color.parseColor("#000000"));

        if (cholData.getTrigResult() != 0)
            viewDataBinding.tvTrig.setTextColor(getStatusColors(cholData.getTrigType()));
        else
            viewDataBinding.tvTrig.setTextColor(Color.parseColor("#000000"));
        // The tvDangerous row is driven by the TC/HDL result and type.
        if (cholData.getTcHdlResult() != 0)
            viewDataBinding.tvDangerous.setTextColor(getStatusColors(cholData.getTcHdlType()));
        else
            viewDataBinding.tvDangerous.setTextColor(Color.parseColor("#000000"));
        viewDataBinding.setCholData(cholData);
    }


}
