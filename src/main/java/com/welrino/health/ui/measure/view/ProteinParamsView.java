/*
 * Shows a protein reading as an animated one-decimal number above a three-segment result bar, with
 * a pointer that slides to the segment for a level code. setParams stores the value, gets the
 * level from CommonUtils and fills the level label and two boundary labels, while setProtein only
 * animates the number. A layout listener measures the bar and the click handler combines that
 * width with the stored level, so both should have run before the first tap for the pointer to
 * land away from the start.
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

public class ProteinParamsView extends LinearLayout {
    public TextView tv_click,tv_warn1,tv_warn2,tv_status;
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_pointer;
    public int width,space,half_spcae,distance;
    public int status;
    public float protein;

    /**
     * True while the detail panel is expanded; the click handler flips it on each tap.
     */
    public boolean isClick = false;
    public LinearLayout ll_num;
    public LinearLayout ll_color;
    public LinearLayout ll_result;

    public ProteinParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = View.inflate(context, R.layout.ls_jkez_protein_params, null);
        ll_num=v.findViewById(R.id.num);
        ll_color=v.findViewById(R.id.color);
        ll_result =v.findViewById(R.id.ll_result);
        tv_click =v.findViewById(R.id.click);
        tv_warn1 =v.findViewById(R.id.tv_warn1);
        tv_warn2 =v.findViewById(R.id.tv_warn2);
        tv_status =v.findViewById(R.id.tv_status);
        tv_pointer=v.findViewById(R.id.pointer);
        tv_weight=v.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_ONE);
        tv_weight.setNumberWithAnim(protein);
        // The bar's width is known only after layout, so the segment sizes are taken here rather
        // than in the constructor; until the first pass, space and half_spcae stay 0.
        ll_result.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // the result bar is split into three equal segments
                width= ll_result.getWidth();
                space=width/3;
                half_spcae = space/2;
            }
        });
        // isClick is still false here, so the panel starts collapsed.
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
                    return;
                } else {
                    if (!isClick) {
                        isClick = true;
                        if(status == 0){
                            distance =0;
                        }else{
                            // Targets the centre of segment status: with a 300px bar, space is 100
                            // and half_spcae 50, so status 2 gives 1*100+50 = 150.
                            distance = (status - 1) * space + half_spcae;
                        }
                        tv_weight.setNumberWithAnim(protein);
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
            // Slides the pointer right by length pixels over 1.5 s; fill-after keeps it at the end
            // point instead of snapping back.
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

    public void setParams(float protein,int sex,int age) {
        this.protein = protein;
        // status is updated even when protein is 0, but the early return then leaves the labels as
        // they were.
        status = CommonUtils.rateLevelByBmiAndAge(protein, sex,age);
        if(protein==0)return;
        // Code 0 and any code not listed leave the level label unchanged.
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
        // The boundary labels depend on sex code 1 versus any other value and on whether age is 60
        // or below; for example, sex 1 with age 65 gives 15.0 and 17.0.
        if (sex == 1) {
            if(age<=60){
                tv_warn1.setText("16.0");
                tv_warn2.setText("18.0");
            }else{
                tv_warn1.setText("15.0");
                tv_warn2.setText("17.0");
            }
        } else {
            if(age<=60){
                tv_warn1.setText("14.0");
                tv_warn2.setText("16.0");
            }else{
                tv_warn1.setText("13.0");
                tv_warn2.setText("15.0");
            }
        }
    }

    /**
     * Updates only the stored value and its number animation; the level and the pointer target
     * still come from setParams.
     */
    public void setProtein(float protein) {
        this.protein = protein;
        tv_weight.setNumberWithAnim(protein);
    }
}
