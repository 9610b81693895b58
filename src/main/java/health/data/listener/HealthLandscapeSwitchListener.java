/*
 * Click handler for the landscape health screen that passes its activity to
 * HealthLandscapeActivity's static toggleTranslation on every tap.
 */
package health.data.listener;

import android.view.View;

import com.welrino.health_data.ui.HealthLandscapeActivity;

public class HealthLandscapeSwitchListener implements View.OnClickListener {
    public final HealthLandscapeActivity activity;

    public HealthLandscapeSwitchListener(HealthLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HealthLandscapeActivity.toggleTranslation(activity);
    }
}
