/*
 * Maps pull-to-refresh and load-more on the payment record list to paged loads through the
 * presenter, using the activity's single params object for both.
 */
package pay.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.pay.ui.PayRecordActivity;

public class RecordPullListener implements XListView.XListViewListener{
    public final PayRecordActivity activity;

    public RecordPullListener(PayRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.recordParams.setPage(0);
        activity.presenter.loadRecords(activity.recordParams);
    }

    @Override
    public void onLoadMore() {
        // Increments the shared page before loading, e.g. page 1 becomes 2; a refresh resets it to
        // 0.
        int currentPage = activity.recordParams.getPage();
        activity.recordParams.setPage(currentPage + 1);
        activity.presenter.loadRecords(activity.recordParams);
    }
}
