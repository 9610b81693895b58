/*
 * Handles a value confirmed in the sport settings input dialog. The row position in
 * editHelper.data picks steps (0), distance (1), time in minutes (2) or calories (3). The row text
 * gets a unit, and the matching HealthSet field gets the raw string. The changed row is redrawn,
 * then the set is broadcast under "REFRESH_HEALTH_SET" and saved through the view model.
 */
package health.data.listener;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.health_data.ui.SportSettingActivity;
import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

import app.ui.dialog.InputDialog;
import app.util2.CommonUtils;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;

public class SportValueSelectListener implements InputDialog.InputDialogListener {
    public final SportSettingActivity activity;

    public SportValueSelectListener(SportSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String value) {
        // Creates the settings object on first use for the current user.
        if (activity.healthSet == null) {
            activity.healthSet = new HealthSet();
            activity.healthSet.setUserId(GlobalConfig.userData.userId);
        }

        int valueInt = CommonUtils.parseIntSafe(value);
        int position = (int) activity.editHelper.data;

        HealthSettingItem item = activity.adapter.getDataList().get(position);
        String title = item.getTitle();
        // A value that parses to zero or less is rejected with a toast naming the row's title, and
        // nothing is stored.
        if (valueInt <= 0) {
            activity.showToast("请输入正确的" + title);
            return;
        }

        if (position == 0) {
            item.setContent(value + " 步");

            activity.healthSet.setStep(value);
        } else if (position == 1) {
            item.setContent(value + " m");

            activity.healthSet.setDistance(value);
        } else if (position == 2) {
            int timeInt = CommonUtils.parseIntSafe(value);
            // Durations of an hour or more are shown as hours and minutes
            if (timeInt < 60) {
                item.setContent(value + " min");
            } else {
                // For example, 135 gives 2 and 15 and is shown as "2 h15min"; 45 stays "45 min".
                int hours = timeInt / 60;
                int minutes = timeInt % 60;
                item.setContent(hours + " h" + minutes + "min");
            }

            // The raw minute count is stored, not the formatted text.
            activity.healthSet.setSpendTime(value);
        } else if (position == 3) {
            item.setContent(value + " kcal");

            activity.healthSet.setCalorie(value);
        }

        activity.adapter.notifyItemChanged(position);

        FunctionManager.getInstance().callWithParam("REFRESH_HEALTH_SET", activity.healthSet);

        activity.viewModel.saveHealthSet(activity.healthSet);
    }

    @Override
    public void onCancel() {

    }
}
