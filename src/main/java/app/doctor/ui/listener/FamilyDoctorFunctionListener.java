/*
 * Sends taps on the family doctor function items to their screens, chosen by position. The user's
 * signing info is checked first. If the check fails, a message dialog is shown and no screen
 * opens.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.FamilyDoctorActivity;
import com.welrino.doctor.ui.activity.adapter.bean.DrFunc;

import app.adapter.BaseBindingAdapter;
import app.util2.CommonUtils;

/**
 * 家庭医生功能入口点击
 */
public class FamilyDoctorFunctionListener implements BaseBindingAdapter.OnItemClickListener {

    public final FamilyDoctorActivity activity;

    public FamilyDoctorFunctionListener(FamilyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        DrFunc bean = ((DrFunc) data);
        // The check runs before the switch, so a user who fails it gets the dialog whichever item
        // was tapped.
        if (!FamilyDoctorActivity.checkUserInfo(activity)) {
            CommonUtils.showMessageDialog(activity, "不是签约用户或签约医生不存在");
            return;
        }
        // Positions 0 to 4 map to screens in a fixed order: records, FUN detail, body check
        // record, medical record, body check report. Any other position matches no case and does
        // nothing. If the function list is reordered, these cases must change with it.
        switch (position) {
            case 0:
                //点击电子病历
                activity.turnIn("/doctor/ui/activity/ElectronicMedicalRecordActivity");
                break;
            case 1:
                //点击FUN详情
                activity.turnIn("/doctor/ui/activity/FUNDetailActivity");
                break;
            case 2:
                //点击体测记录
                activity.turnIn("/doctor/ui/activity/BodyCheckRecordActivity");
                break;
            case 3:
                //点击医疗记录
                activity.turnIn("/doctor/ui/activity/MedicalRecordActivity");
                break;
            case 4:
                //点击体测报告
                activity.turnIn("/doctor/ui/activity/BodyCheckReportActivity");
                break;
        }
    }
}
