/*
 * Click handler that closes the health warning screen it holds by finishing that activity.
 */
package health.data.listener;

import android.view.View;

import com.welrino.health_data.ui.HealthWarnActivity;

public class HealthWarnCloseListener implements View.OnClickListener {

    public final HealthWarnActivity activity;

    public HealthWarnCloseListener(HealthWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
