/*
 * Handles the pull gestures of the station info list. Both gestures change the page on the shared
 * activity.params and reload through the activity's view model.
 */
package app.core.station.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.station.ui.activity.StationInfoActivity;

public class StationListRefreshListener implements XListView.XListViewListener {
    private final StationInfoActivity activity;

    public StationListRefreshListener(StationInfoActivity stationInfoActivity) {
        this.activity = stationInfoActivity;
    }

    @Override
    public void onRefresh() {
        // A refresh reloads from page 0 and keeps the current search condition.
        activity.params.setPage(0);
        // Unlike StationSearchListener, this does not clear activity.stationList before reloading.
        activity.viewModel.loadStationInfos(activity.params);
    }

    @Override
    public void onLoadMore() {
        // This advances the page on the same params object that StationSearchListener writes, so
        // the current query is kept. For example, page 2 becomes page 3.
        activity.params.setPage(activity.params.getPage() + 1);
        activity.viewModel.loadStationInfos(activity.params);
    }
}
