/*
 * Shows a one-decimal reading on a three-segment result bar whose two boundary labels depend on
 * age band and sex code, with a pointer that animates to the segment for the level from
 * CommonUtils.rateRangeLevelByAgeAndSex. setParams must run before the first expand so the click
 * handler has a status for placing the pointer, while setWater only refreshes the stored number
 * and its animation. The layout listener, the click toggle and showParamsView share width, space,
 * half_spcae, distance and isClick.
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

public class WaterParamsView extends LinearLayout {
    public TextView tv_click,tv_pointer;
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_warn1,tv_warn2,tv_status;
    /**
     * All four are pixel values; distance persists between taps.
     */
    public int width,space,half_spcae,distance;
    public int status;
    public float water;
    public boolean isClick = false;
    public LinearLayout ll_num;
    public LinearLayout ll_color;
    public LinearLayout ll_result;

    public WaterParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = View.inflate(context, R.layout.ls_jkez_water_params, null);
        ll_num=v.findViewById(R.id.num);
        ll_color=v.findViewById(R.id.color);
        ll_result=v.findViewById(R.id.ll_result);
        tv_click=v.findViewById(R.id.click);
        tv_pointer=v.findViewById(R.id.pointer);
        tv_warn1=v.findViewById(R.id.tv_warn1);
        tv_warn2=v.findViewById(R.id.tv_warn2);
        tv_status=v.findViewById(R.id.tv_status);
        tv_weight=v.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_ONE);
        tv_weight.setNumberWithAnim(water);
        // Recomputed on every global layout, so a later resize changes the next pointer target but
        // not one already animated.
        ll_result.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // the result bar is split into three equal segments
                width= ll_result.getWidth();
                space=width/3;
                half_spcae = space/2;
            }
        });
        // Because isClick starts false, the panel is collapsed when created.
        if (!isClick) {
            showParamsView(isClick,0);
        }else{
            showParamsView(isClick,distance);
        }
        v.findViewById(R.id.ll_params_content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick =false;
                    showParamsView(isClick,0);
                } else {
                    if (!isClick) {
                        isClick = true;
                        // Each case is the centre of a segment: for a 300px bar (space 100,
                        // half_spcae 50), status 3 gives 50+2*100 = 250. Codes outside 0 to 3 keep
                        // the previous distance.
                        switch (status) {
                            case 0:
                                distance =0;
                                break;
                            case 1:
                                distance =  half_spcae;
                                break;
                            case 2:
                                distance =  half_spcae+space;
                                break;
                            case 3:
                                distance  =  half_spcae+2*space;
                                break;
                        }
                        // Replays the count-up animation for the current value each time the panel
                        // opens.
                        tv_weight.setNumberWithAnim(water);
                        showParamsView(isClick,distance);
                    }
                }
            }
        });
        addView(v, new LayoutParams(-1, -1));
    }

    private void initFatParamsView() {
       isClick = false;
    }

    private void showParamsView(boolean isClick,int length) {
        if (isClick) {
            // Horizontal slide only; setFillAfter keeps the pointer at length pixels after the
            // 1500 ms run.
            TranslateAnimation animation = new TranslateAnimation(0, length, 0, 0);
            animation.setDuration(1500);
            animation.setFillAfter(true);
            tv_pointer.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            ll_color.setVisibility(View.VISIBLE);
            tv_pointer.setAnimation(animation);
            tv_click.setBackgroundResource(R.mipmap.ls_jkez_point_up);
        } else {
            ll_num.setVisibility(View.GONE);
            ll_color.setVisibility(View.GONE);
            tv_pointer.setVisibility(View.GONE);
            tv_click.setBackgroundResource(R.mipmap.ls_jkez_point_down);
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Takes age before sex, the reverse of ProteinParamsView.setParams, so callers must mind the
     * argument order.
     */
    public void setParams(float water,int age ,int sex) {
        this.water = water;
        this.status =  CommonUtils.rateRangeLevelByAgeAndSex(water,age,sex);
        // Status is stored first, so a reading of 0 still sets a level but leaves all three labels
        // untouched.
        if(water==0)return;
        // Code 0 and any code above 3 leave tv_status as it was.
        switch (status) {
            case 0:
                break;
            case 1:
                tv_status.setText("不足");
                break;
            case 2:
                tv_status.setText("标准");
                break;
            case 3:
                tv_status.setText("优");
                break;
        }
        // Sex code 1 selects the first table; every other code selects the second.
        if (sex == 1) {
            // Age bands are checked in order, so age 30 matches this first branch and never
            // reaches the 30 to 39 test, and ages above 60 fall to the last branch; for example,
            // sex 1 with age 70 gives 41.0 and 55.0.
            if(age<=30){
                tv_warn1.setText("53.0");
                tv_warn2.setText("67.0");
            }else if(age>=30&&age<=39){
                tv_warn1.setText("52.0");
                tv_warn2.setText("66.0");
            }else if(age>=40&&age<=49){
                tv_warn1.setText("51.0");
                tv_warn2.setText("65.0");
            }else if(age>=50&&age<=60){
                tv_warn1.setText("50.0");
                tv_warn2.setText("64.0");
            }else{
                tv_warn1.setText("41.0");
                tv_warn2.setText("55.0");
            }
        } else {
            if(age<=30){
                tv_warn1.setText("47.0");
                tv_warn2.setText("57.0");
            }else if(age>=30&&age<=39){
                tv_warn1.setText("46.0");
                tv_warn2.setText("56.0");
            }else if(age>=40&&age<=49){
                tv_warn1.setText("45.0");
                tv_warn2.setText("55.0");
            }else if(age>=50&&age<=60){
                tv_warn1.setText("44.0");
                tv_warn2.setText("54.0");
            }else{
                tv_warn1.setText("40.0");
                tv_warn2.setText("48.0");
            }
        }
    }

    /**
     * Does not recompute status, so the pointer target stays tied to the value last passed to
     * setParams.
     */
    public void setWater(float water) {
        this.water = water;
        tv_weight.setNumberWithAnim(water);
    }
}
