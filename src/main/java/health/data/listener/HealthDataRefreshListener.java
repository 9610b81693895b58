/*
 * Swipe-to-refresh handler for the health-data screen. Each pull hands the stored activity to
 * HealthDataActivity's static requestHealthData, so the data is fetched again.
 */
package health.data.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.health_data.ui.HealthDataActivity;

public class HealthDataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HealthDataActivity activity;

    public HealthDataRefreshListener(HealthDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        HealthDataActivity.requestHealthData(activity);
    }
}
