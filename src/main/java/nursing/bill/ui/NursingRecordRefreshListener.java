/*
 * Forwards the record list view's refresh gesture to refreshRecords and its load-more gesture to
 * loadMoreRecords on the view model. It holds no state except the activity reference.
 */
package nursing.bill.ui;

import com.welrino.base.widget.listview.XListView;
import com.welrino.nursing.ui.NursingRecordActivity;

import app.nursing.viewmodel.RecordViewModel;

public class NursingRecordRefreshListener implements XListView.XListViewListener {

    public final NursingRecordActivity activity;

    public NursingRecordRefreshListener(NursingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.viewModel.refreshRecords();
    }

    @Override
    public void onLoadMore() {
        activity.viewModel.loadMoreRecords();
    }
}
