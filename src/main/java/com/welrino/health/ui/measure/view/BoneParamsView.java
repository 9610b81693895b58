/*
 * Shows a bone value as an animated number with a status label, plus a panel that a tap expands or
 * collapses: a scale, two threshold labels and a sliding pointer. setParams stores the value, gets
 * a level from CommonUtils.rateLevelByWeightAndGender, and fills the thresholds by gender and body
 * weight. The tap handler places the pointer in the middle of one of three segments, using a width
 * that a layout listener keeps up to date.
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

public class BoneParamsView extends LinearLayout {
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_click;

    /**
     * Last value from setBone or setParams; each expand replays it in the number animation.
     */
    public float bone;

    public boolean isClick = false;
    public LinearLayout ll_num;
    public LinearLayout ll_color;
    public TextView tv_pointer;
    public LinearLayout ll_result;
    public int space;
    public int width;
    public int half_spcae;
    public TextView tv_warn1;
    public TextView tv_warn2;
    public TextView tv_status;
    public int status;

    public int distance;

    public BoneParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.ls_jkez_bone_params, null);
        ll_num = view.findViewById(R.id.num);
        ll_color = view.findViewById(R.id.color);
        ll_result = view.findViewById(R.id.ll_result);
        tv_click = view.findViewById(R.id.click);
        tv_warn1 = view.findViewById(R.id.tv_warn1);
        tv_warn2 = view.findViewById(R.id.tv_warn2);
        tv_status = view.findViewById(R.id.tv_status);
        tv_pointer = view.findViewById(R.id.pointer);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_ONE);
        // bone is still 0 here, so the number starts at zero.
        tv_weight.setNumberWithAnim(bone);

        ll_result.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                width = ll_result.getWidth();
                // Three segments; for example, a width of 300 px gives space 100 and half_spcae
                // 50.
                space = width/3;
                half_spcae = space/2;
            }
        });

        // isClick is always false at this point, so the panel starts collapsed.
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

                    // Middle of the segment for each level: with space 100, level 1 gives 50,
                    // level 2 gives 150 and level 3 gives 250. Level 0, or any tap before the
                    // first layout, gives 0.
                    if (status == 0){
                        distance = 0;
                    }
                    else {
                        distance = (status-1)*space+half_spcae;
                    }

                    tv_weight.setNumberWithAnim(bone);
                    showParamsView(isClick, distance);
                }
            }
        });
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void initFatParamsView() {
        isClick = false;
    }

    /**
     * Despite its name, weight is the pointer's x offset in pixels, not a body weight.
     */
    private void showParamsView(boolean isClick, int weight) {
        if (isClick) {

            TranslateAnimation translateAnimation = new TranslateAnimation(0, weight, 0, 0);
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

    public void setBone(float bone) {
        this.bone = bone;
        tv_weight.setNumberWithAnim(bone);
    }

    public void setParams(float bone, float weight, int gender) {
        this.bone = bone;
        // The level is stored before the zero check, so getStatus stays current even when a zero
        // reading skips the label updates.
        status = CommonUtils.rateLevelByWeightAndGender(bone, weight, gender);
        if (bone == 0.0f){
            return;
        }
        // Brackets cover below 60, 60 to 75 inclusive, and above 75 for gender 1, and 45 and 60
        // for any other gender. A NaN weight matches no bracket and leaves the old thresholds.
        if (gender == 1) {
            if (weight<60.0f){
                tv_warn1.setText("2.4");
                tv_warn2.setText("2.6");
            }
            else if (weight<=75.0f&&weight>=60.0f){
                tv_warn1.setText("2.8");
                tv_warn2.setText("3.0");
            }
            else if (weight>75.0f){
                tv_warn1.setText("3.1");
                tv_warn2.setText("3.3");
            }

        } else {
            if (weight<45.0f){
                tv_warn1.setText("1.7");
                tv_warn2.setText("1.9");
            }
            else if (weight<=60.0f&&weight>=45.0f){
                tv_warn1.setText("2.1");
                tv_warn2.setText("2.3");
            }
            else if (weight>60.0f){
                tv_warn1.setText("2.4");
                tv_warn2.setText("2.6");
            }
        }

        // Levels other than 1 to 3 keep whatever status text was shown before.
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

    }
}
