package app.core.station.ui.listener;

import android.view.View;

import com.welrino.station.ui.activity.UserStationActivity;

/**
 * Closes the user's station screen when the back control is clicked.
 */
public class UserStationBackListener implements View.OnClickListener {
    private final UserStationActivity activity;

    public UserStationBackListener(UserStationActivity userStationActivity) {
        this.activity = userStationActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
