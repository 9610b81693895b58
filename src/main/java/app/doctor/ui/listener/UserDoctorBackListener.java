/*
 * Back handler for the user doctor screen; any click finishes the UserDoctorActivity it was
 * created with.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.UserDoctorActivity;

/**
 * 用户医生页面返回
 */
public class UserDoctorBackListener implements View.OnClickListener {

    public final UserDoctorActivity activity;

    public UserDoctorBackListener(UserDoctorActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
