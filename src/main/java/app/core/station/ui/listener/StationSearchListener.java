/*
 * Starts a new station search on the info screen. It empties the shown list and then asks the view
 * model for the first page that matches the query.
 */
package app.core.station.ui.listener;

import com.welrino.station.ui.activity.StationInfoActivity;

import app.station.search.StationSearchView;

public class StationSearchListener implements StationSearchView.StationSearchListener {
    private final StationInfoActivity activity;

    public StationSearchListener(StationInfoActivity stationInfoActivity) {
        this.activity = stationInfoActivity;
    }

    @Override
    public void onSearch(String query) {
        // A new query restarts paging from page 0 with the new condition.
        activity.stationList.clear();
        // The page and the condition are both set on the shared params before the load, so the
        // request carries page 0 together with the new query.
        activity.params.setPage(0);
        activity.params.setCondition(query);
        activity.viewModel.loadStationInfos(activity.params);
    }
}
