/*
 * Back handler for the body check report screen; any click finishes the BodyCheckReportActivity
 * held by this listener.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.BodyCheckReportActivity;

/**
 * 体测报告返回
 */
public class BodyCheckReportBackListener implements View.OnClickListener {

    public final BodyCheckReportActivity activity;

    public BodyCheckReportBackListener(BodyCheckReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
