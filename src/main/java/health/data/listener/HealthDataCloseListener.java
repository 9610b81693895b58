/*
 * Click handler that closes the health-data screen it was built with by finishing that activity,
 * whatever view was clicked.
 */
package health.data.listener;

import android.view.View;

import com.welrino.health_data.ui.HealthDataActivity;

public class HealthDataCloseListener implements View.OnClickListener {
    public final HealthDataActivity activity;

    public HealthDataCloseListener(HealthDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
