/*
 * Back handler for the family doctor screen; any click finishes the FamilyDoctorActivity this
 * listener was built with.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.FamilyDoctorActivity;

/**
 * 家庭医生页面返回
 */
public class FamilyDoctorBackListener implements View.OnClickListener {

    public final FamilyDoctorActivity activity;

    public FamilyDoctorBackListener(FamilyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
