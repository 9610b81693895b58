/*
 * Click handler that finishes the landscape health activity it holds, closing that screen
 * whichever view fired the click.
 */
package health.data.listener;

import android.view.View;

import com.welrino.health_data.ui.HealthLandscapeActivity;

public class HealthLandscapeCloseListener implements View.OnClickListener {
    public final HealthLandscapeActivity activity;

    public HealthLandscapeCloseListener(HealthLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
