/*
 * Shows a one-decimal number above a five-segment result bar with four boundary labels, and slides
 * a pointer to the segment for the level that CommonUtils.rateBmiLevel gives for a separate bmi
 * input. The number comes from setWeight while the level and labels come from setBMI, so the two
 * are set independently and the pointer reflects only the last non-zero bmi. The layout listener
 * measures the segment widths, and the click handler uses them with status to pick the pointer
 * offset when the panel expands.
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

public class WeightParamsView extends LinearLayout {
    public TextView tv_click,tv_pointer;
    public RaiseNumberAnimTextView tv_weight;
    /**
     * Four boundary labels, filled together by setBMI.
     */
    public TextView tv_warn1,tv_warn2,tv_warn3,tv_warn4,tv_status;
    public int width,space,half_spcae,distance;
    public int status;
    public float weight;
    public boolean isClick = false;
    public LinearLayout ll_num;
    public LinearLayout ll_color;
    public LinearLayout ll_result;

    public WeightParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = View.inflate(context, R.layout.ls_jkez_fat_params, null);
        ll_num=v.findViewById(R.id.num);
        ll_color=v.findViewById(R.id.color);
        ll_result=v.findViewById(R.id.ll_result);
        tv_warn1=v.findViewById(R.id.tv_warn1);
        tv_warn2=v.findViewById(R.id.tv_warn2);
        tv_warn3=v.findViewById(R.id.tv_warn3);
        tv_warn4=v.findViewById(R.id.tv_warn4);
        tv_click = v.findViewById(R.id.click);
        tv_status = v.findViewById(R.id.tv_status);
        tv_pointer =v.findViewById(R.id.pointer);
        tv_weight=v.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_ONE);
        tv_weight.setNumberWithAnim(weight);
        // Measured after layout; a 500px bar gives space 100 and half_spcae 50.
        ll_result.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
                public void onGlobalLayout() {
                // the result bar is split into five equal segments
                width= ll_result.getWidth();
                space=width/5;
                half_spcae = space/2;

            }
        });
        // isClick is false on creation, so the panel starts collapsed with the point_down image.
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
                        // Status k from 1 to 5 maps to half_spcae+(k-1)*space, the centre of
                        // segment k: with space 100, status 4 gives 50+300 = 350. Status 0 leaves
                        // the pointer at the start, and any other code keeps the previous
                        // distance.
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
                            case 4:
                                distance  =  half_spcae+3*space;
                                break;
                            case 5:
                                distance  =  half_spcae+4*space;
                                break;
                        }
                        // Re-runs the number animation with the value last passed to setWeight.
                        tv_weight.setNumberWithAnim(weight);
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
            // Animates only the x offset, from 0 to length over 1500 ms; fill-after holds the
            // pointer there.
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

    public void setBMI(float bmi) {
        // A bmi of 0 returns before status is computed, so status, the labels and the pointer
        // target keep their previous values.
        if(bmi!=0) {
            tv_warn1.setText("18.5");
            tv_warn2.setText("24.0");
            tv_warn3.setText("27.0");
            tv_warn4.setText("30.0");
        }else{
            return;
        }
        status = CommonUtils.rateBmiLevel(bmi);
        // Codes 1 to 5 each pick a label; 0 or any other code leaves the previous text.
        switch (status) {
            case 0:
                break;
            case 1:
                tv_status.setText("偏瘦");
                break;
            case 2:
                tv_status.setText("健康");
                break;
            case 3:
                tv_status.setText("偏胖");
                break;
            case 4:
                tv_status.setText("肥胖");
                break;
            case 5:
                tv_status.setText("重度肥胖");
                break;
        }

    }


    /**
     * Stores the number shown on expand; it does not affect status.
     */
    public void setWeight(float weight) {
        this.weight = weight;
        tv_weight.setNumberWithAnim(weight);
    }
}
