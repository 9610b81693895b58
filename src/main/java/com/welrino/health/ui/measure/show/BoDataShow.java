/*
 * Drives a result screen with a countdown label, a status image and a PathView. initHealthDataShow
 * restarts the countdown at 30 seconds and shows the PathView, and each startTimeOperate call then
 * lowers the count by one. startViewAnimation replaces the countdown with the status text and
 * picture for the result, and setResultStatus colours a caller's text view using the same 1–3
 * result scale.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrino.health.R;
import com.welrino.health.ui.widget.PathView;

import app.format.DateFormatter;

public class BoDataShow extends HealthDataShow {

    public static final int TIME_LIMIT = 30;
    public PathView pathView;
    public TextView boState;
    public ImageView boImage;
    /**
     * Seconds left in the countdown. initHealthDataShow sets it back to TIME_LIMIT, and
     * startTimeOperate never takes it below zero.
     */
    public int time = TIME_LIMIT;

    public BoDataShow(Context context) {
        super(context);
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_bo_result;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);

        pathView = (PathView) view.findViewById(R.id.pathView);
        // The PathView starts hidden and becomes visible only in initHealthDataShow; reset hides
        // it again.
        pathView.setVisibility(View.GONE);
        boState = (TextView) view.findViewById(R.id.bo_state);
        boImage = (ImageView) view.findViewById(R.id.img_status);
    }

    @Override
    public void setResultStatus(TextView tv, int measureResult) {
        tv.setTextColor(getBoStatusColor(measureResult));
    }

    @Override
    public void startViewAnimation(int mMeasureResult) {
        boImage.setImageResource(getBoStatusImg(mMeasureResult));
        // This overwrites the countdown label, so a later startTimeOperate call would replace the
        // status text with a seconds value.
        boState.setText(DateFormatter.getBoStatusText(mMeasureResult));
    }

    @Override
    public void initHealthDataShow() {
        super.initHealthDataShow();

        time = TIME_LIMIT;
        boState.setText(time + "s");
        // Result 0 falls through to the default branch, so the idle start image is shown.
        boImage.setImageResource(getBoStatusImg(0));
        pathView.setVisibility(View.VISIBLE);
    }

    /**
     * 倒计时减一秒并刷新显示
     */
    public void startTimeOperate() {
        // Clamps at zero: from 1 the label becomes "0s", and later calls keep showing "0s".
        int secs = time;
        if (secs > 0) secs--;
        time = secs;
        boState.setText(time + "s");
    }

    /**
     * Results 1, 2 and 3 each map to their own image; any other value, including 0 and negatives,
     * gives the start image.
     */
    private int getBoStatusImg(int result) {
        int drawableId = R.mipmap.ls_jkez_bo_start;
        switch (result) {
            case 1:
                drawableId = R.mipmap.ls_jkez_bo_normal;
                break;
            case 2:
                drawableId = R.mipmap.ls_jkez_bo_low;
                break;
            case 3:
                drawableId = R.mipmap.ls_jkez_bo_hypoxia;
                break;
            default:
                drawableId = R.mipmap.ls_jkez_bo_start;
                break;
        }
        return drawableId;
    }

    /**
     * Results outside 1–3 keep the initial black.
     */
    public int getBoStatusColor(int result) {
        int color = Color.rgb(0, 0, 0);
        switch (result) {
            case 1:
                color = Color.rgb(42, 189, 93);
                break;
            case 2:
                color = Color.rgb(9, 144, 230);
                break;
            case 3:
                color = Color.rgb(235, 105, 0);
                break;
        }
        return color;
    }

    public int getTime(){
        return time;
    }

    public void reset() {
        this.pathView.setVisibility(View.GONE);
    }
}
