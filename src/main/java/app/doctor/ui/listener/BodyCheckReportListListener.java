/*
 * Pages the body check report list. Load more moves the activity's request up one page, refresh
 * sets it to 0, and both then ask the view model to load reports.
 */
package app.doctor.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.doctor.ui.activity.BodyCheckReportActivity;

/**
 * 体测报告列表的刷新与加载更多
 */
public class BodyCheckReportListListener implements XListView.XListViewListener {

    public final BodyCheckReportActivity activity;

    public BodyCheckReportListListener(BodyCheckReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        int page = activity.request.getPage();
        // The page is read and then written back plus one on the same request, so each load-more
        // call asks for the next page.
        activity.request.setPage(page + 1);

        activity.viewModel.loadUserCheckReport(activity.request);
    }

    @Override
    public void onRefresh() {
        activity.request.setPage(0);
        activity.viewModel.loadUserCheckReport(activity.request);
    }
}
