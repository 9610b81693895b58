/*
 * Shows a uric acid result as a colored status text and a rotated pointer, keyed by an integer
 * status where only 2 and 3 are special-cased. The widgets are bound in onCreateView and looked up
 * again from the inherited view at the start of startViewAnimation. initHealthDataShow resets the
 * pointer to angle 0 and shows the no-data text.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrino.health.R;

import app.format.DateFormatter;

/**
 * 尿酸展示view
 */

public class UaDataShow extends HealthDataShow {
    public ImageView iv_pointer;
    public TextView tv_result;


    public UaDataShow(Context context) {
        super(context);
    }

    /**
     * Status 2 and 3 get their own colors. Any other value, such as 0 or 1, keeps the default
     * color set first.
     */
    private int getStatusColor(int status) {
        int result = Color.parseColor("#7BC8B9");
        switch (status) {
            case 2:
                result = Color.parseColor("#01CC18");
                break;
            case 3:
                result = Color.parseColor("#FED400");
                break;
        }
        return result;
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_ua_result;
    }

    @Override
    public void initHealthDataShow() {
        DateFormatter.rotateView(iv_pointer, 0);
        tv_result.setText(R.string.ls_jkez_no_data_code);
        // The reset uses a fixed text color rather than one from getStatusColor.
        tv_result.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        iv_pointer = view.findViewById(R.id.ls_jkez_ua_pointer);
        tv_result = view.findViewById(R.id.bs_result);
    }

    @Override
    public void setResultStatus(TextView textView, int status) {
        int color = getStatusColor(status);
        textView.setTextColor(color);
    }

    @Override
    public void startViewAnimation(int status) {
        super.startViewAnimation(status);
        iv_pointer = view.findViewById(R.id.ls_jkez_ua_pointer);
        tv_result = view.findViewById(R.id.bs_result);
        int color = getStatusColor(status);
        // The default angle of -60 applies to every status except 2 and 3. For example, status 3
        // turns the pointer to 180. Text and color are set before the rotation is applied.
        float duation = -60;
        switch (status) {
            case 2:
                duation = 60;
                break;
            case 3:
                duation = 180;
                break;
        }
        tv_result.setText(DateFormatter.getUaStatusText(status));
        tv_result.setTextColor(color);
        DateFormatter.rotateView(iv_pointer, duation);
    }
}
