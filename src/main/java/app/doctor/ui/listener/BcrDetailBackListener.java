/*
 * Click handler for the detail screen's back control; any click finishes the BCRDetailActivity it
 * was created with.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.BCRDetailActivity;

/**
 * 体测记录详情页返回
 */
public class BcrDetailBackListener implements View.OnClickListener {

    public final BCRDetailActivity activity;

    public BcrDetailBackListener(BCRDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
