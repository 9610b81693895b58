/*
 * Shows a BMI value as an animated number with a level label, plus a five-band colored scale that
 * a tap expands or collapses. setBMI stores the value and a level from CommonUtils.rateBmiLevel.
 * The tap handler turns that level into a pointer offset, using band widths measured by a global
 * layout listener, and slides the pointer along the scale. The shared state lives in isClick,
 * status, bmi, space and half_spcae, which setBMI, the listener and the tap handler read and
 * write.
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

public class BMIParamsView extends LinearLayout {

    public TextView tv_title;
    public TextView tv_unit;
    public RaiseNumberAnimTextView tv_weight;
    public TextView tv_status;
    public LinearLayout ll_num;
    public TextView tv_warn1;
    public TextView tv_warn2;
    public TextView tv_warn3;
    public TextView tv_warn4;
    public LinearLayout ll_color;
    public TextView tv_click;
    public TextView tv_pointer;
    public LinearLayout ll_result;

    public boolean isClick = false;
    public int width;
    public int space;
    public int half_spcae;
    public int distance;
    public int status;
    public float bmi;

    public BMIParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.ls_jkez_fat_params, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_unit.setText("");
        tv_title.setText("BMI");
        ll_num = view.findViewById(R.id.num);
        ll_color = view.findViewById(R.id.color);
        ll_result = view.findViewById(R.id.ll_result);
        tv_warn1 = view.findViewById(R.id.tv_warn1);
        tv_warn2 = view.findViewById(R.id.tv_warn2);
        tv_warn3 = view.findViewById(R.id.tv_warn3);
        tv_warn4 = view.findViewById(R.id.tv_warn4);
        tv_status = view.findViewById(R.id.tv_status);
        tv_click = view.findViewById(R.id.click);
        tv_pointer = view.findViewById(R.id.pointer);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_ONE);
        // bmi is still 0 at this point, so the number starts at zero until setBMI runs.
        tv_weight.setNumberWithAnim(bmi);

        // The width is known only after layout, so it is read on each global layout pass and split
        // into five bands. For example, a width of 500 gives space 100 and half_spcae 50.
        ViewTreeObserver vto = ll_result.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = ll_result.getWidth();
                space = width / 5;
                half_spcae = space / 2;
            }
        });

        // isClick is false during construction, so the scale starts collapsed.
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
                    // The pointer lands in the middle of band number status. With space 100,
                    // status 3 gives 2*100+50 = 250. Status 0 keeps the pointer at the left, and
                    // any other value keeps the previous distance.
                    switch (status) {
                        case 0:
                            distance = 0;
                            break;
                        case 1:
                            distance = half_spcae;
                            break;
                        case 2:
                            distance = space + half_spcae;
                            break;
                        case 3:
                            distance = space*2 + half_spcae;
                            break;
                        case 4:
                            distance = space*3 + half_spcae;
                            break;
                        case 5:
                            distance = space*4 + half_spcae;
                            break;
                    }
                    // Replays the counting animation each time the scale opens.
                    tv_weight.setNumberWithAnim(bmi);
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

    public void setBMI(float bmi) {
        // A zero BMI returns before anything changes, so the previous value, level and labels all
        // stay.
        if (bmi == 0) {
            return;
        }
        this.bmi = bmi;
        status = CommonUtils.rateBmiLevel(bmi);
        tv_weight.setNumberWithAnim(bmi);
        if (bmi != 0) {
            // The band boundaries under the scale are fixed text, written again on each nonzero
            // call.
            tv_warn1.setText("18.5");
            tv_warn2.setText("24.0");
            tv_warn3.setText("27.0");
            tv_warn4.setText("30.0");
        }
        // Levels 1 to 5 each set their own label, and any other level leaves the previous text in
        // place.
        switch (status) {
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
     * Opening slides the pointer from 0 to distance over 1.5 s and holds it there through
     * fillAfter. Closing hides the number row, color row and pointer and swaps the arrow image.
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
