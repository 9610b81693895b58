/*
 * Click handler that opens the loading helper's popup window, anchored to dividerLine in
 * MedicalRecordActivity's binding.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.MedicalRecordActivity;
import app.databinding7.MedicalRecordBinding;

/**
 * MedicalRecordActivity 弹出选择窗口
 */
public class MedicalRecordFilterListener implements View.OnClickListener {

    public final MedicalRecordActivity activity;

    public MedicalRecordFilterListener(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingHelper.showWindow(activity.viewDataBinding.dividerLine);
    }
}
