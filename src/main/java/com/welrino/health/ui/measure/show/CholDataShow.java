/*
 * Shows a result as a CholView progress gauge on a 0–360 scale, plus a status label coloured to
 * match the gauge. startViewAnimation picks a fixed progress value for the result and then takes
 * the label colour from the gauge. initHealthDataShow returns both to an empty state with black
 * text.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welrino.health.R;
import com.welrino.health.ui.widget.CholView;

import app.format.DateFormatter;

public class CholDataShow extends HealthDataShow {

    public CholView cholView;
    public TextView tv_result;

    public CholDataShow(Context context) {
        super(context);
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_chol_result;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);

        cholView = (CholView) view.findViewById(R.id.ls_jkez_cholview);
        tv_result = (TextView) view.findViewById(R.id.bs_result);
    }

    @Override
    public void beforeViewAnimation() {
        super.beforeViewAnimation();
    }

    @Override
    public void startViewAnimation(int mMeasureResult) {
        super.startViewAnimation(mMeasureResult);
        cholView.setMax(360);
        // Fixed gauge positions per result: 0 gives 359 (almost the full 360), 1 gives 150, and
        // any other result keeps 300.
        int value = 300;
        switch (mMeasureResult) {
            case 0:
                value = 359;
                break;
            case 1:
                value = 150;
                break;
        }
        cholView.setProgress(value);
        // The label colour is read back from the gauge only after its status colours have been set
        // for this result.
        cholView.setStatusColors(mMeasureResult);
        tv_result.setText(DateFormatter.getCholStatusText(mMeasureResult));
        tv_result.setTextColor(cholView.getColors());
    }

    @Override
    public void startViewAnimation(double value) {
        super.startViewAnimation(value);
    }

    @Override
    public void initHealthDataShow() {
        cholView.setStatusColors(0);
        cholView.setMax(360);
        cholView.setProgress(0);
        tv_result.setText(R.string.ls_jkez_no_data_code);
        tv_result.setTextColor(Color.parseColor("#000000"));
    }
}
