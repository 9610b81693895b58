/*
 * Shows an integer reading as an animated number above a three-segment result bar, with a pointer
 * that slides under the segment for the level that CommonUtils.rateLevelByDays assigns. setVisfat
 * is the single entry point: it stores the value, computes the level, fills the labels and
 * animates the number. The layout listener supplies the segment widths, and the click handler
 * turns the level and those widths into the pointer offset.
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

public class VisFatParamsView extends LinearLayout {
    public TextView tv_click,tv_pointer;
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_warn1,tv_warn2,tv_status;
    public int width,space,half_spcae,distance;
    public int status;
    /**
     * A whole-number reading; tv_weight is set to INT display to match.
     */
    public int visfat;
    public boolean isClick = false;
    public LinearLayout ll_num;
    public LinearLayout ll_color;
    public LinearLayout ll_result;

    public VisFatParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = View.inflate(context, R.layout.ls_jkez_visfat_params, null);
        ll_num=v.findViewById(R.id.num);
        ll_color=v.findViewById(R.id.color);
        ll_result=v.findViewById(R.id.ll_result);
        tv_click=v.findViewById(R.id.click);
        tv_status=v.findViewById(R.id.tv_status);
        tv_warn1=v.findViewById(R.id.tv_warn1);
        tv_warn2=v.findViewById(R.id.tv_warn2);
        tv_pointer =v.findViewById(R.id.pointer);
        tv_weight=v.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.INT);
        tv_weight.setNumberWithAnim(visfat);
        // Runs on every layout pass, so the segment sizes follow width changes; a tap before the
        // first pass computes an offset of 0.
        ll_result.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // the result bar is split into three equal segments
                width= ll_result.getWidth();
                space=width/3;
                half_spcae = space/2;
            }
        });
        if (!isClick) {
            showParamsView(isClick,0);
        }else{
            showParamsView(isClick,distance);
        }
        // Each tap toggles between collapsed and expanded; expanding replays the number animation
        // and recomputes the pointer offset from the current status.
        v.findViewById(R.id.ll_params_content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick =false;
                    showParamsView(isClick,0);
                } else {
                    if (!isClick) {
                        isClick = true;
                        if(status == 0){
                            distance =0;
                        }else{
                            // Centre of segment status: a 330px bar gives space 110 and half_spcae
                            // 55, so status 3 moves 2*110+55 = 275px.
                            distance = (status - 1) * space + half_spcae;
                        }
                        tv_weight.setNumberWithAnim(visfat);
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
            // Moves the pointer right by length pixels over 1500 ms and holds the end position.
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

    public void setVisfat(int visfat) {
        this.visfat = visfat;
        // Unlike the other views, a reading of 0 does not stop here: only the fixed 8.0 and 14.0
        // boundary labels are skipped, while the level label and the number are still updated.
        status = CommonUtils.rateLevelByDays(visfat);
        if(visfat!=0){
            tv_warn1.setText("8.0");
            tv_warn2.setText("14.0");
        }
        // Level codes 1 to 3 each pick a label; 0 or any other code keeps the previous text.
        switch (status) {
            case 0:
                break;
            case 1:
                tv_status.setText("标准");
                break;
            case 2:
                tv_status.setText("警惕");
                break;
            case 3:
                tv_status.setText("危险");
                break;
        }
        tv_weight.setNumberWithAnim(visfat);
    }
}
