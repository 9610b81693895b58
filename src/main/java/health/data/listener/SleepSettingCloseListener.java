/*
 * Click handler that closes the sleep settings screen by finishing the activity it holds.
 */
package health.data.listener;

import android.view.View;

import com.welrino.health_data.ui.SleepSettingActivity;

public class SleepSettingCloseListener implements View.OnClickListener {
    public final SleepSettingActivity activity;

    public SleepSettingCloseListener(SleepSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
