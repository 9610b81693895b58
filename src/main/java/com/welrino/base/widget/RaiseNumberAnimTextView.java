/*
 * Counts the text from 0 up to a target over duration milliseconds, formatting each frame by
 * showType. A new target cancels the running animation, and leaving the window cancels it as well.
 */
package com.welrino.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * 数字增长动画TextView：数字从0增长到设置的值，按ShowType显示整数、一位或两位小数
 */
public class RaiseNumberAnimTextView extends AppCompatTextView {

    public enum ShowType {
        INT, FLOAT_ONE, FLOAT_TWO
    }

    public ShowType showType = ShowType.INT;

    /**
     * Milliseconds. It is read when setNumberWithAnim builds the animator, so a change applies
     * from the next call.
     */
    public long duration = 1000;

    public ValueAnimator animator;

    public RaiseNumberAnimTextView(Context context) {
        super(context);
    }

    public RaiseNumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaiseNumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    /**
     * 从0增长到number，结束时显示number
     */
    public void setNumberWithAnim(float number) {
        if (animator != null) {
            animator.cancel();
        }
        // A negative target counts down from 0 in the same way.
        animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(format((Float) animation.getAnimatedValue()));
            }
        });
        setText(format(0));
        animator.start();
    }

    public String format(float value) {
        if (showType == ShowType.FLOAT_ONE) {
            // DecimalFormat rounds half-even by default, so 2.25 shows as 2.2 here.
            return new DecimalFormat("0.0").format(value);
        } else if (showType == ShowType.FLOAT_TWO) {
            return new DecimalFormat("0.00").format(value);
        }
        // Rounds half up: 2.5 shows as 3 and -2.5 as -2.
        return String.valueOf(Math.round(value));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
