/*
 * Compound view that inflates its own layout and shows an age with a counting animation, or only a
 * status text when the age is zero.
 */
package com.welrino.health.ui.measure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.health.R;

public class AgeParamsView extends LinearLayout {

    public RaiseNumberAnimTextView tv_age;
    public TextView tv_status;

    public AgeParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.ls_jkez_age_params, null);
        tv_age = view.findViewById(R.id.tv_age);
        tv_status = view.findViewById(R.id.tv_status);
        // -1 is LayoutParams.MATCH_PARENT for both sides, so the inflated layout fills this view.
        addView(view, new LinearLayout.LayoutParams(-1, - 1));
    }

    public void setAge(int age) {
        // Zero means no valid age. Only the status text changes, and the number keeps whatever it
        // last showed.
        if (age == 0) {
            tv_status.setText("无效");
        } else {
            tv_status.setText("");
            tv_age.setShowType(RaiseNumberAnimTextView.ShowType.INT);
            tv_age.setNumberWithAnim(age);
        }
    }
}
