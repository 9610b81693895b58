/*
 * Shows a muscle value as an animated number with a status label, plus a panel that a tap expands
 * or collapses: a scale, two age-dependent threshold labels and a pointer that slides to the
 * segment matching the computed level. setParams must run first so that the level and labels
 * exist. A global layout listener sizes three equal segments from ll_result's width. On expand,
 * the tap handler turns the level into a pixel offset and passes it to showParamsView, which
 * animates the pointer over 1.5 seconds and keeps it at the end position.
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

public class MuscleParamsView extends LinearLayout {
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_click;

    /**
     * Last value from setMuscle or setParams; each expand shows it again with a count-up
     * animation.
     */
    public float muscle;

    /**
     * Expanded state; flipped on every tap of ll_params_content.
     */
    public boolean isClick = false;
    public LinearLayout ll_num;
    public LinearLayout ll_color;
    public TextView tv_pointer;
    public LinearLayout ll_result;
    public int space;
    public int width;
    public int half_spcae;
    public TextView tv_warn2;
    public TextView tv_status;
    /**
     * Level from CommonUtils.rateLevelByAgeAndGender, 0 until setParams runs.
     */
    public int status;

    public TextView tv_warn1;

    public int distance;

    public MuscleParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.ls_jkez_muscle_params, null);
        ll_num = view.findViewById(R.id.num);
        ll_color = view.findViewById(R.id.color);
        ll_result = view.findViewById(R.id.ll_result);
        tv_warn1 = view.findViewById(R.id.tv_warn1);
        tv_warn2 = view.findViewById(R.id.tv_warn2);
        tv_click = view.findViewById(R.id.click);
        tv_status = view.findViewById(R.id.tv_status);
        tv_pointer = view.findViewById(R.id.pointer);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_ONE);
        // muscle has its default 0 here, so the display starts at zero.
        tv_weight.setNumberWithAnim(muscle);

        ll_result.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                width = ll_result.getWidth();
                // Recomputed on every layout pass; for example, a width of 360 px gives space 120
                // and half_spcae 60. The values stay 0 until the first layout.
                space = width/3;
                half_spcae = space/2;
            }
        });

        // isClick is still false during construction, so this always shows the collapsed state.
        if (!isClick) {
            showParamsView(isClick, 0);
        } else {
            showParamsView(isClick, distance);
        }
        view.findViewById(R.id.ll_params_content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;
                    showParamsView(isClick, 0);
                    return;
                }
                if (!isClick) {
                    isClick = true;

                    // With space 120, level 1 gives 60, level 2 gives 180 and level 3 gives 300,
                    // the centre of each segment. Level 0 leaves the pointer at its laid-out
                    // position.
                    if (status == 0){
                        distance = 0;
                    }
                    else {
                        distance = (status-1)*space+half_spcae;
                    }

                    // Replays the stored value so the number counts up again on each expand.
                    tv_weight.setNumberWithAnim(muscle);
                    showParamsView(isClick, distance);
                }
            }
        });
        // The inflated layout has no parent, so adding it here is what puts it on screen.
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only resets the flag; the visible state changes only on the next showParamsView call.
     */
    private void initFatParamsView() {
        isClick = false;
    }

    /**
     * mus is the pointer's x offset in pixels; a collapse ignores it.
     */
    private void showParamsView(boolean isClick, int mus) {
        if (isClick) {

            TranslateAnimation translateAnimation = new TranslateAnimation(0, mus, 0, 0);
            //设置动画持续时间
            translateAnimation.setDuration(1500);
            //设置动画结束后保留结束状态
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

    public int getStatus() {
        return status;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
        tv_weight.setNumberWithAnim(muscle);
    }

    public void setParams(float muscle, int age, int sex) {
        this.muscle = muscle;
        // Stored before the zero check, so getStatus stays current even for a zero reading.
        status = CommonUtils.rateLevelByAgeAndGender(muscle, age, sex);
        if (muscle == 0.0f){
            return;
        }
        // Level 0, or any value outside 1 to 3, keeps the previous status text.
        switch (status){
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

        // Sex 1 uses one table and any other value uses the other, split into age brackets. For
        // example, sex 1 and age 35 give 71.0 and 81.0, and ages of 15 or less, negatives
        // included, fall into the first bracket.
        if (sex == 1) {
            if (age<=15){
                tv_warn1.setText("72.0");
                tv_warn2.setText("83.0");
            }
            else if (age>=16&&age<=19){
                tv_warn1.setText("74.0");
                tv_warn2.setText("84.0");
            }
            else if (age>=20&&age<=29){
                tv_warn1.setText("72.0");
                tv_warn2.setText("82.0");
            }
            else if (age>=30&&age<=39){
                tv_warn1.setText("71.0");
                tv_warn2.setText("81.0");
            }
            else if (age>=40&&age<=49){
                tv_warn1.setText("70.0");
                tv_warn2.setText("80.0");
            }
            else if (age>=50&&age<=60){
                tv_warn1.setText("69.0");
                tv_warn2.setText("79.0");
            }
            else {
                tv_warn1.setText("66.0");
                tv_warn2.setText("79.0");
            }
        } else {
            if (age<=15){
                tv_warn1.setText("72.0");
                tv_warn2.setText("82.0");
            }
            else if (age>=16&&age<=19){
                tv_warn1.setText("68.0");
                tv_warn2.setText("78.0");
            }
            else if (age>=20&&age<=29){
                tv_warn1.setText("66.0");
                tv_warn2.setText("76.0");
            }
            else if (age>=30&&age<=39){
                tv_warn1.setText("65.0");
                tv_warn2.setText("75.0");
            }
            else if (age>=40&&age<=49){
                tv_warn1.setText("64.0");
                tv_warn2.setText("74.0");
            }
            else if (age>=50&&age<=60){
                tv_warn1.setText("63.0");
                tv_warn2.setText("73.0");
            }
            else {
                tv_warn1.setText("62.0");
                tv_warn2.setText("73.0");
            }
        }
    }
}
