/*
 * Shows a body-fat reading as an animated number with a status label, plus a panel that a tap
 * expands or collapses: a colour scale, four threshold labels and a pointer that slides across the
 * scale. setParams stores the value, gets a level from CommonUtils, and fills the label and
 * thresholds by sex and age. A layout listener turns the width of ll_result into a segment size.
 * The tap handler turns the stored level and that segment size into a pointer offset, then
 * showParamsView animates the pointer. The result depends on setParams having run and on a layout
 * pass having happened before the tap.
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

public class BodyFatParamsView extends LinearLayout {
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_click;

    /**
     * Last value given to setBodyfat or setParams; each expand replays it in the number animation.
     */
    public float bodyfat;

    /**
     * True while the scale panel is expanded; each tap on ll_params_content flips it.
     */
    public boolean isClick = false;
    public LinearLayout ll_num;
    public LinearLayout ll_color;
    public TextView tv_pointer;
    public LinearLayout ll_result;
    /**
     * One fifth of ll_result's width, so the scale has five equal segments; stays 0 until the
     * first layout pass.
     */
    public int space;
    public int width;
    public int half_spcae;
    public TextView tv_warn1;
    public TextView tv_warn2;
    public TextView tv_warn3;
    public TextView tv_warn4;
    public TextView tv_status;
    /**
     * Level from CommonUtils.rateLevelByHeartRate, 0 until setParams runs; it picks both the
     * status text and the pointer offset.
     */
    public int status;

    /**
     * Pointer offset in pixels for the latest expand, counted from the pointer's laid-out
     * position.
     */
    public int distance;

    public BodyFatParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.ls_jkez_bodyfat_params, null);
        ll_num = view.findViewById(R.id.num);
        ll_color = view.findViewById(R.id.color);
        ll_result = view.findViewById(R.id.ll_result);
        tv_click = view.findViewById(R.id.click);
        tv_status = view.findViewById(R.id.tv_status);
        tv_warn1 = view.findViewById(R.id.tv_warn1);
        tv_warn2 = view.findViewById(R.id.tv_warn2);
        tv_warn3 = view.findViewById(R.id.tv_warn3);
        tv_warn4 = view.findViewById(R.id.tv_warn4);
        tv_pointer = view.findViewById(R.id.pointer);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_ONE);
        // bodyfat still holds its default 0 here, so the number starts at zero until a setter
        // supplies a value.
        tv_weight.setNumberWithAnim(bodyfat);

        // Runs on every global layout pass, so the segment sizes follow any width change; for
        // example, a width of 500 px gives space 100 and half_spcae 50.
        ll_result.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                width = ll_result.getWidth();
                space = width/5;
                half_spcae = space/2;
            }
        });

        // isClick is still false during construction, so the view always opens collapsed.
        if (!isClick) {
            showParamsView(isClick, 0);
        } else {
            showParamsView(isClick, distance);
        }
        view.findViewById(R.id.ll_params_content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while expanded collapses the panel and returns before any offset is
                // computed.
                if (isClick) {
                    isClick = false;
                    showParamsView(isClick, 0);
                    return;
                }
                if (!isClick) {
                    isClick = true;

                    // The offset puts the pointer in the middle of a segment, with levels 2 and 3
                    // mapped out of order; with space 100, level 1 gives 50, level 3 gives 150,
                    // level 2 gives 250, level 4 gives 350 and level 5 gives 450. Before the first
                    // layout, every level gives 0.
                    if (status == 0){
                        distance = 0;
                    }
                    else if (status == 2){
                        distance = 2*space+half_spcae;
                    }
                    else if (status == 3){
                        distance = 1*space+half_spcae;
                    }
                    else {
                        distance = (status-1)*space+half_spcae;
                    }

                    tv_weight.setNumberWithAnim(bodyfat);
                    showParamsView(isClick, distance);
                }
            }
        });
        // The layout was inflated without a parent, so it has to be added here, filling this view.
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only clears the flag; the panel stays as it is until showParamsView runs again.
     */
    private void initFatParamsView() {
        isClick = false;
    }

    /**
     * Expands the panel and slides the pointer by distance pixels when isClick is true; otherwise
     * it hides the scale, the numbers and the pointer and flips the arrow image.
     */
    private void showParamsView(boolean isClick, int distance) {
        if (isClick) {

            // A new animation always starts at x offset 0, so after each collapse the pointer
            // slides in again from its laid-out position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, distance, 0, 0);
            //设置动画持续时间
            translateAnimation.setDuration(1500);
            //设置动画结束后保留结束状态
            translateAnimation.setFillAfter(true);

            tv_pointer.setVisibility(VISIBLE);
            ll_num.setVisibility(VISIBLE);
            ll_color.setVisibility(VISIBLE);
            // setAnimation attaches the animation without an explicit start, so it plays as the
            // now-visible pointer is drawn, and fillAfter keeps it at the end offset.
            tv_pointer.setAnimation(translateAnimation);
            tv_click.setBackgroundResource(R.mipmap.ls_jkez_point_up);
        } else {
            ll_num.setVisibility(GONE);
            ll_color.setVisibility(GONE);
            tv_pointer.setVisibility(GONE);
            tv_click.setBackgroundResource(R.mipmap.ls_jkez_point_down);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setBodyfat(float bodyfat) {
        this.bodyfat = bodyfat;
        tv_weight.setNumberWithAnim(bodyfat);
    }

    public void setParams(float bodyfat, int age, int sex) {
        this.bodyfat = bodyfat;
        // status is stored before the zero check, so getStatus reflects a zero reading even though
        // the label and thresholds are left unchanged.
        status = CommonUtils.rateLevelByHeartRate(bodyfat, age, sex);
        if (bodyfat == 0.0f){
            return;
        }
        // Any level outside 1 to 5, including 0, leaves the previous status text in place.
        switch (status){
            case 1:
                tv_status.setText("瘦");
                break;
            case 2:
                tv_status.setText("标准");
                break;
            case 3:
                tv_status.setText("偏瘦");
                break;
            case 4:
                tv_status.setText("偏胖");
                break;
            case 5:
                tv_status.setText("胖");
                break;
        }

        // Thresholds depend on whether sex is 1 or any other value, then on the age bracket. Ages
        // of 15 or less, negatives included, use the first bracket; for example, sex 1 and age 25
        // give 14.1, 19.1, 24.1 and 29.1.
        if (sex == 1) {
            if (age<=15){
                tv_warn1.setText("13.1");
                tv_warn2.setText("18.1");
                tv_warn3.setText("23.1");
                tv_warn4.setText("28.1");
            }
            else if (age>=16&&age<=19){
                tv_warn1.setText("12.1");
                tv_warn2.setText("17.1");
                tv_warn3.setText("22.1");
                tv_warn4.setText("28.1");
            }
            else if (age>=20&&age<=29){
                tv_warn1.setText("14.1");
                tv_warn2.setText("19.1");
                tv_warn3.setText("24.1");
                tv_warn4.setText("29.1");
            }
            else if (age>=30&&age<=39){
                tv_warn1.setText("15.1");
                tv_warn2.setText("20.1");
                tv_warn3.setText("25.1");
                tv_warn4.setText("30.1");
            }
            else if (age>=40&&age<=49){
                tv_warn1.setText("16.1");
                tv_warn2.setText("21.1");
                tv_warn3.setText("26.1");
                tv_warn4.setText("31.1");
            }
            else if (age>=50&&age<=60){
                tv_warn1.setText("17.1");
                tv_warn2.setText("22.1");
                tv_warn3.setText("27.1");
                tv_warn4.setText("32.1");
            }
            else {
                tv_warn1.setText("18.1");
                tv_warn2.setText("22.1");
                tv_warn3.setText("30.1");
                tv_warn4.setText("33.1");
            }
        } else {
            if (age<=15){
                tv_warn1.setText("13.1");
                tv_warn2.setText("18.1");
                tv_warn3.setText("23.1");
                tv_warn4.setText("28.1");
            }
            else if (age>=16&&age<=19){
                tv_warn1.setText("17.1");
                tv_warn2.setText("22.1");
                tv_warn3.setText("27.1");
                tv_warn4.setText("32.1");
            }
            else if (age>=20&&age<=29){
                tv_warn1.setText("19.1");
                tv_warn2.setText("24.1");
                tv_warn3.setText("29.1");
                tv_warn4.setText("34.1");
            }
            else if (age>=30&&age<=39){
                tv_warn1.setText("20.1");
                tv_warn2.setText("25.1");
                tv_warn3.setText("30.1");
                tv_warn4.setText("35.1");
            }
            else if (age>=40&&age<=49){
                tv_warn1.setText("21.1");
                tv_warn2.setText("26.1");
                tv_warn3.setText("31.1");
                tv_warn4.setText("36.1");
            }
            else if (age>=50&&age<=60){
                tv_warn1.setText("22.1");
                tv_warn2.setText("27.1");
                tv_warn3.setText("32.1");
                tv_warn4.setText("37.1");
            }
            else {
                tv_warn1.setText("22.1");
                tv_warn2.setText("27.1");
                tv_warn3.setText("32.1");
                tv_warn4.setText("37.1");
            }
        }
    }
}
