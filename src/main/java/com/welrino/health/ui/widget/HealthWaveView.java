/*
 * A LinearLayout that, from every constructor, inflates layout_health_wave and adds the inflated
 * root as its only child. It has no other behaviour.
 */
package com.welrino.health.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welrino.health.R;

import app.ui.base.BindingHost;

public class HealthWaveView extends LinearLayout implements BindingHost {
    public HealthWaveView(Context context) {
        super(context);
        initView();
    }

    public HealthWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HealthWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HealthWaveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        // Passing this as the parent with attachToRoot false lets the inflater build layout params
        // for this LinearLayout. addView then does the actual attaching.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_health_wave, this, false));
    }
}
