/*
 * Drives paged loading of evaluations: refresh resets the activity's shared params to page 0, and
 * load-more advances them by one page.
 */
package app.server.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.server.ui.EvaluateInfoActivity;

public class EvaluateInfoRefreshListener implements XListView.XListViewListener {
    public final EvaluateInfoActivity activity;

    public EvaluateInfoRefreshListener(EvaluateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Clears the first-load flag, then restarts paging from page 0.
        activity.firstLoad = false;
        activity.params.setPage(0);
        activity.viewModel.loadEvaluate(activity.params);
    }

    @Override
    public void onLoadMore() {
        int page = activity.params.getPage();
        // The page is raised before loading, e.g. page 2 becomes 3, and nothing here rolls it
        // back.
        activity.params.setPage(page + 1);
        activity.viewModel.loadEvaluate(activity.params);
    }
}
