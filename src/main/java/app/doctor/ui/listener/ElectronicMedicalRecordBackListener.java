/*
 * Back handler for the electronic medical record list; any click finishes the
 * ElectronicMedicalRecordActivity given to the constructor.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.ElectronicMedicalRecordActivity;

/**
 * 电子病历列表返回
 */
public class ElectronicMedicalRecordBackListener implements View.OnClickListener {

    public final ElectronicMedicalRecordActivity activity;

    public ElectronicMedicalRecordBackListener(ElectronicMedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
