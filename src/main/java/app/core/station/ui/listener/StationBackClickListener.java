package app.core.station.ui.listener;

import android.view.View;

import com.welrino.station.ui.activity.StationInfoActivity;

/**
 * Closes the station list when the back control is clicked.
 */
public class StationBackClickListener implements View.OnClickListener {
    private final StationInfoActivity activity;

    public StationBackClickListener(StationInfoActivity stationInfoActivity) {
        this.activity = stationInfoActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
