/*
 * Back handler for the medication record screen; any click finishes the MedicalRecordActivity this
 * listener holds.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.MedicalRecordActivity;

/**
 * MedicalRecordActivity 返回
 */
public class MedicalRecordBackListener implements View.OnClickListener {

    public final MedicalRecordActivity activity;

    public MedicalRecordBackListener(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
