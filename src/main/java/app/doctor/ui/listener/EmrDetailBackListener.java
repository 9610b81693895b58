/*
 * Back handler for the medical record detail screen; any click finishes the EMRDetailActivity held
 * here.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.EMRDetailActivity;

/**
 * 电子病历详情页返回
 */
public class EmrDetailBackListener implements View.OnClickListener {

    public final EMRDetailActivity activity;

    public EmrDetailBackListener(EMRDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
