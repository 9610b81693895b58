package app.core.station.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrino.station.ui.activity.UserStationActivity;

/**
 * Drops the shown search results as soon as the search text changes: they belong to the text
 * searched before.
 */
public class StationSearchTextWatcher implements TextWatcher {
    private final UserStationActivity activity;

    public StationSearchTextWatcher(UserStationActivity userStationActivity) {
        this.activity = userStationActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.unboundFragment.searchAdapter != null) {
            activity.unboundFragment.clearSearch();
        }
    }
}
