/*
 * Back handler for the body check record list; any click on the bound view finishes the
 * BodyCheckRecordActivity passed in.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.BodyCheckRecordActivity;

/**
 * 体测记录返回
 */
public class BodyCheckRecordBackListener implements View.OnClickListener {

    public final BodyCheckRecordActivity activity;

    public BodyCheckRecordBackListener(BodyCheckRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
