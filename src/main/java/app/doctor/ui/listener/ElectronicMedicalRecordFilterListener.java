/*
 * Click handler that shows the loading helper's popup window, anchored to bottomView in the
 * ElectronicMedicalRecordActivity's binding.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.ElectronicMedicalRecordActivity;
import app.databinding7.EmrListBinding;

/**
 * 电子病历列表弹出选择窗口
 */
public class ElectronicMedicalRecordFilterListener implements View.OnClickListener {

    public final ElectronicMedicalRecordActivity activity;

    public ElectronicMedicalRecordFilterListener(ElectronicMedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingHelper.showWindow(activity.viewDataBinding.bottomView);
    }
}
