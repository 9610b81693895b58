/*
 * Click handler that closes the sport settings screen by finishing the activity it holds.
 */
package health.data.listener;

import android.view.View;

import com.welrino.health_data.ui.SportSettingActivity;

public class SportSettingCloseListener implements View.OnClickListener {
    public final SportSettingActivity activity;

    public SportSettingCloseListener(SportSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
