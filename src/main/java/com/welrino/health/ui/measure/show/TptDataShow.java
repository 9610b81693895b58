/*
 * Shows a body temperature result as a colored status text and a rotated pointer image, both keyed
 * by an integer status from 1 to 5. The two widgets are bound in onCreateView from the layout
 * given by initShowViewWithResId, so the other methods rely on it having run. initHealthDataShow
 * puts back the no-data text with the pointer at angle 0, and startViewAnimation moves both to the
 * given status.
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
 * 体温展示
 */

public class TptDataShow extends HealthDataShow {
    public ImageView iv_pointer;
    public TextView tpt_result;

    public TptDataShow(Context context) {
        super(context);
    }

    /**
     * Status values 1 to 5 each get their own color. Any other status, 0 included, keeps the
     * default set before the switch.
     */
    private int getStatusColor(int status) {
        int result = Color.parseColor("#000000");
        switch (status) {
            case 1:
                result = Color.parseColor("#2CAD39");
                break;
            case 2:
                result = Color.parseColor("#FED400");
                break;
            case 3:
                result = Color.parseColor("#F18D00");
                break;
            case 4:
                result = Color.parseColor("#E60643");
                break;
            case 5:
                result = Color.parseColor("#D10E90");
                break;
        }
        return result;
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_tpt_result;
    }

    @Override
    public void initHealthDataShow() {
        tpt_result.setTextSize(30);
        tpt_result.setTextColor(Color.parseColor("#000000"));
        tpt_result.setText(R.string.ls_jkez_no_data_code);
        DateFormatter.rotateView(iv_pointer, 0);
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        iv_pointer = view.findViewById(R.id.ls_jkez_tpt_pointer);
        tpt_result = view.findViewById(R.id.tpt_result);
    }

    @Override
    public void setResultStatus(TextView textView, int status) {
        // Uses the same status colors as startViewAnimation, so text colored here matches the
        // pointer display.
        int color = getStatusColor(status);
        textView.setTextColor(color);
    }

    @Override
    public void startViewAnimation(int status) {
        super.startViewAnimation(status);
        int color = getStatusColor(status);
        // Angle and text size both come from the status. Status 3 turns the pointer to 179 and
        // shrinks the text to 18, while 4 and 5 turn it the other way with negative angles. An
        // unknown status leaves angle 0 and size 30, matching the reset state.
        int textSize = 30;
        float duation = 0;
        switch (status) {
            case 1:
                duation = 67;
                break;
            case 2:
                duation = 120;
                break;
            case 3:
                duation = 179;
                textSize = 18;
                break;
            case 4:
                duation = -120;
                break;
            case 5:
                duation = -67;
                textSize = 18;
                break;
        }

        tpt_result.setTextSize(textSize);
        tpt_result.setTextColor(color);
        tpt_result.setText(DateFormatter.getTptStatusText(status));
        DateFormatter.rotateView(iv_pointer, duation);
    }
}
