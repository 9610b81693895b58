/*
 * Shows a seconds counter while a urine test runs, using a Handler that re-posts one Runnable
 * every second. The isStart flag gates the loop. beforeViewAnimation starts the loop,
 * afterViewAnimation stops it and blanks the text, and initHealthDataShow sets the flag again so a
 * later start can run.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrino.health.R;

import app.format.DateFormatter;

/**
 * < 尿分仪显示view
 */

public class UrtDataShow extends HealthDataShow {
    public ImageView iv_pointer;
    public TextView tv_result;
    public int count;
    public boolean isStart = true;
    public Handler handler;
    public Runnable runnable;

    public UrtDataShow(Context context) {
        super(context);
        // new Handler() binds to the looper of the constructing thread, so construction must
        // happen on a thread that has one.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // After three ticks the text reads 3s. Once isStart is cleared, the next tick
                // resets through afterViewAnimation instead of re-posting itself.
                ++count;
                tv_result.setText(count + "s");
                if (!isStart) {
                    afterViewAnimation();
                    return;
                }
                handler.postDelayed(this, 1000);
            }
        };
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_urt_result;
    }

    @Override
    public void initHealthDataShow() {
        isStart = true;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        iv_pointer = view.findViewById(R.id.ls_jkez_ua_pointer);
        tv_result = view.findViewById(R.id.bs_result);
    }

    @Override
    public void startViewAnimation(int status) {
        super.startViewAnimation(status);
        tv_result.setText("");
        DateFormatter.rotateView(iv_pointer, 360);
    }

    @Override
    public void beforeViewAnimation() {
        count = 0;
        // If a stop happened and initHealthDataShow was not called since, this resets instead of
        // starting.
        if (isStart == false) {
            afterViewAnimation();
            return;
        }
        isStart = true;
        // Drops any pending tick first, so a repeat call does not run a second loop.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void afterViewAnimation() {
        isStart = false;
        handler.removeCallbacksAndMessages(null);
        count = 0;
        tv_result.setText("");
    }

    @Override
    public void clear() {
        // Cancels pending ticks only. isStart and the text are left as they are.
        handler.removeCallbacksAndMessages(null);
    }
}
