package app.core.station.ui.listener;

import com.welrino.station.ui.activity.UserStationActivity;

import app.station.search.StationSearchView;

public class UserStationSearchListener implements StationSearchView.StationSearchListener {
    private final UserStationActivity activity;

    public UserStationSearchListener(UserStationActivity userStationActivity) {
        this.activity = userStationActivity;
    }

    @Override
    public void onSearch(String query) {
        // The stations to choose from are searched; a null query shows the nearby ones again.
        activity.unboundFragment.search(query);
    }
}
