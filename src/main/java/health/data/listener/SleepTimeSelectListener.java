/*
 * Handles a time picked in the sleep settings dialog. The row position in the dialog tag picks
 * sleep (0) or wake (1), and that field of the shared HealthSet and the row text are updated. The
 * set is then broadcast under "REFRESH_HEALTH_SET" and saved through the view model. A sleep hour
 * below 12, or a wake hour of 12 or more, only shows a warning toast and stops before the
 * broadcast and save.
 */
package health.data.listener;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.health_data.ui.SleepSettingActivity;
import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

import app.address.picker.TimePickerDialog;
import app.health.R;
import app.util2.CommonUtils;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;

public class SleepTimeSelectListener implements TimePickerDialog.OnTimeSelectedListener {

    public final SleepSettingActivity activity;

    public SleepTimeSelectListener(SleepSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String hour, String minute) {
        // Creates the settings object on first use, tied to the current user's id.
        if (activity.healthSet == null) {
            activity.healthSet = new HealthSet();
            activity.healthSet.setUserId(GlobalConfig.userData.userId);
        }

        int position = (int) activity.dialog.getTag();
        HealthSettingItem item = activity.adapter.getDataList().get(position);
        if (position == 0) {
            activity.healthSet.setSleepHour(hour);
            activity.healthSet.setSleepMinute(minute);

            item.setContent(hour + ":" + minute);
            activity.adapter.notifyDataSetChanged();

            int hourInt = CommonUtils.parseIntSafe(hour);
            if (hourInt < 12) {
                activity.showToast(activity.getString(R.string.ls_jkez_sleep_time));
                // The row and HealthSet already hold the new time at this point, but nothing is
                // broadcast or saved.
                return;
            }
        } else if (position == 1) {

            activity.healthSet.setWakeHour(hour);
            activity.healthSet.setWakeMinute(minute);

            item.setContent(hour + ":" + minute);
            activity.adapter.notifyDataSetChanged();

            int hourInt = CommonUtils.parseIntSafe(hour);
            if (hourInt >= 12) {
                activity.showToast(activity.getString(R.string.ls_jkez_wake_time));
                return;
            }
        }

        // Positions other than 0 and 1 skip both branches and come straight here.
        FunctionManager.getInstance().callWithParam("REFRESH_HEALTH_SET", activity.healthSet);

        activity.viewModel.saveHealthSet(activity.healthSet);
    }
}
