/*
 * Swipe-to-refresh handler. It marks both the detail and review params as refreshes and reloads
 * both, the detail through the view model and the reviews through the presenter.
 */
package app.server.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.server.ui.ServerDetailActivity;

public class ServerDetailSwipeListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ServerDetailActivity activity;

    @Override
    public void onRefresh() {
        // The flags are set before the loads so each request goes out as a refresh.
        activity.detailParams.setRefresh(true);
        activity.evaluateParams.setRefresh(true);
        activity.viewModel.loadDetail(activity.detailParams);
        activity.presenter.loadEvaluate(activity.evaluateParams);
    }

    public ServerDetailSwipeListener(ServerDetailActivity activity) {
        this.activity = activity;
    }
}
