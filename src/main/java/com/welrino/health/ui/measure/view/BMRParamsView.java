/*
 * Shows a basal metabolic rate as an animated integer with a level label and one reference figure
 * chosen by gender and an age value, plus a scale that a tap opens or closes. setParams stores the
 * value, gets a level from CommonUtils.rateLevelByAgeAndSex and fills the labels. The tap handler
 * turns that level into a pointer offset, using widths measured after layout, and slides the
 * pointer there. isClick, status, bmr, space and half_spcae are shared between these paths.
 */
package com.welrino.health.ui.measure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.health.R;

import app.util2.CommonUtils;

public class BMRParamsView extends LinearLayout {

    public LinearLayout ll_num;
    public TextView tv_warn1;
    public LinearLayout ll_color;
    public TextView tv_click;
    public TextView tv_pointer;
    public LinearLayout ll_result;
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_status;

    public boolean isClick = false;
    public int width;
    public int space;
    public int half_spcae;
    public int distance;
    public int status;
    public int bmr;

    public BMRParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.ls_jkez_bmr_params, null);
        ll_num = view.findViewById(R.id.num);
        ll_color = view.findViewById(R.id.color);
        ll_result = view.findViewById(R.id.ll_result);
        tv_click = view.findViewById(R.id.click);
        tv_status = view.findViewById(R.id.tv_status);
        tv_warn1 = view.findViewById(R.id.tv_warn1);
        tv_pointer = view.findViewById(R.id.pointer);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.INT);
        // bmr is still 0 at this point, so the number starts at zero.
        tv_weight.setNumberWithAnim(bmr);

        // The width is read after each layout pass and split into two bands. For example, a width
        // of 400 gives space 200 and half_spcae 100.
        ViewTreeObserver vto = ll_result.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = ll_result.getWidth();
                space = width / 2;
                half_spcae = space / 2;
            }
        });

        if (isClick != true) {
            showParamsView(isClick, 0);
        } else {
            showParamsView(isClick, distance);
        }

        view.findViewById(R.id.ll_params_content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick == true) {
                    isClick = false;
                    showParamsView(isClick, 0);
                } else if (isClick == false) {
                    isClick = true;
                    // Level 1 places the pointer at half a band, level 2 at the band boundary, and
                    // level 3 at one and a half bands. With space 200, status 3 gives 200+100 =
                    // 300. Status 0 stays at the left, and other values keep the last distance.
                    switch (status) {
                        case 0:
                            distance = 0;
                            break;
                        case 1:
                            distance = half_spcae;
                            break;
                        case 2:
                            distance = space;
                            break;
                        case 3:
                            distance = space + half_spcae;
                            break;
                    }
                    // Replays the number with the current bmr each time the scale opens. This is
                    // the only place setParams' value reaches the number view.
                    tv_weight.setNumberWithAnim(bmr);
                    showParamsView(isClick, distance);
                }
            }
        });
        addView(view, new LinearLayout.LayoutParams(-1, -1));
    }

    private void initFatParamsView() {
        isClick = false;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes only the number. status and the labels stay as they were, so the pointer offset
     * still follows the last setParams call.
     */
    public void setBmr(int bmr) {
        this.bmr = bmr;
        tv_weight.setNumberWithAnim(bmr);
    }

    public void setParams(int bmr, int gender, int ageType) {
        this.bmr = bmr;
        // The level is stored before the zero check, so a zero bmr still changes status, and with
        // it the next pointer offset, while the label texts keep their previous values.
        status = CommonUtils.rateLevelByAgeAndSex(bmr, gender, ageType);
        if (bmr == 0) {
            return;
        }

        // Levels 1 to 3 each set a label, and any other level keeps the previous text.
        switch (status) {
            case 1:
                tv_status.setText("偏低");
                break;
            case 2:
                tv_status.setText("标准");
                break;
            case 3:
                tv_status.setText("优");
                break;
        }

        // Gender 1 uses the first table and any other gender uses the second. ageType picks a row
        // by range. For example, gender 1 with ageType 20 falls in 18 to 29 and shows 1210. Values
        // up to 2, negatives included, take the first row, and values from 70 up take the last.
        if (gender == 1) {
            if (ageType <= 2) {
                tv_warn1.setText("700");
            } else if (ageType >= 3 && ageType <= 5) {
                tv_warn1.setText("860");
            } else if (ageType >= 6 && ageType <= 8) {
                tv_warn1.setText("1000");
            } else if (ageType >= 9 && ageType <= 11) {
                tv_warn1.setText("1180");
            } else if (ageType >= 12 && ageType <= 14) {
                tv_warn1.setText("1340");
            } else if (ageType >= 15 && ageType <= 17) {
                tv_warn1.setText("1300");
            } else if (ageType >= 18 && ageType <= 29) {
                tv_warn1.setText("1210");
            } else if (ageType >= 30 && ageType <= 49) {
                tv_warn1.setText("1170");
            } else if (ageType >= 50 && ageType <= 69) {
                tv_warn1.setText("1110");
            } else {
                tv_warn1.setText("1010");
            }
        } else {
            if (ageType <= 2) {
                tv_warn1.setText("700");
            } else if (ageType >= 3 && ageType <= 5) {
                tv_warn1.setText("900");
            } else if (ageType >= 6 && ageType <= 8) {
                tv_warn1.setText("1090");
            } else if (ageType >= 9 && ageType <= 11) {
                tv_warn1.setText("1290");
            } else if (ageType >= 12 && ageType <= 14) {
                tv_warn1.setText("1480");
            } else if (ageType >= 15 && ageType <= 17) {
                tv_warn1.setText("1610");
            } else if (ageType >= 18 && ageType <= 29) {
                tv_warn1.setText("1550");
            } else if (ageType >= 30 && ageType <= 49) {
                tv_warn1.setText("1500");
            } else if (ageType >= 50 && ageType <= 69) {
                tv_warn1.setText("1350");
            } else {
                tv_warn1.setText("1220");
            }
        }
    }

    /**
     * Opening slides the pointer from 0 to distance over 1.5 s and keeps it there through
     * fillAfter. Closing hides the number row, color row and pointer and flips the arrow image.
     * The parameters shadow the fields of the same names.
     */
    private void showParamsView(boolean isClick, int distance) {
        if (isClick) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, distance, 0, 0);
            translateAnimation.setDuration(1500);
            translateAnimation.setFillAfter(true);
            tv_pointer.setVisibility(VISIBLE);
            ll_num.setVisibility(VISIBLE);
            ll_color.setVisibility(VISIBLE);
            tv_pointer.setAnimation(translateAnimation);
            tv_click.setBackgroundResource(R.mipmap.ls_jkez_point_up);
        } else {
            ll_num.setVisibility(GONE);
            ll_color.setVisibility(GONE);
            tv_pointer.setVisibility(GONE);
            tv_click.setBackgroundResource(R.mipmap.ls_jkez_point_down);
        }
    }
}
