/*
 * Maps pull-to-refresh and load-more on the points list to paged record loads, using the
 * activity's single params object for both.
 */
package pay.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.pay.ui.IntegralActivity;

public class IntegralPullListener implements XListView.XListViewListener {
    public final IntegralActivity activity;

    public IntegralPullListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.recordParams.setPage(0);
        activity.viewModel.loadRecords(activity.recordParams);
    }

    @Override
    public void onLoadMore() {
        // Reads and then increments the shared page before loading, e.g. page 2 becomes 3; the
        // change carries over to later pulls until a refresh resets it.
        int currentPage = activity.recordParams.getPage();
        activity.recordParams.setPage(currentPage + 1);
        activity.viewModel.loadRecords(activity.recordParams);
    }
}
