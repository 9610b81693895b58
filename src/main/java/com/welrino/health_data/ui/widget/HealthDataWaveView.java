/*
 * Shows a fixed wave layout. Each of the four constructors inflates it and adds it as a child of
 * this LinearLayout; there is no other state or behavior.
 */
package com.welrino.health_data.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.base.BindingHost;
import app.databinding4.LayoutRes2;

public class HealthDataWaveView extends LinearLayout implements BindingHost {

    public HealthDataWaveView(Context context) {
        super(context);
        inflateWaveLayout();
    }

    public HealthDataWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateWaveLayout();
    }

    public HealthDataWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateWaveLayout();
    }

    public HealthDataWaveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateWaveLayout();
    }

    public void inflateWaveLayout() {
        // Inflating with this view as parent but without attaching gives the child LinearLayout
        // layout params, and addView then attaches it. Calling the method again adds a second
        // copy.
        addView(LayoutInflater.from(getContext()).inflate(LayoutRes2.layout_health_data_wave, this, false));
    }


}
