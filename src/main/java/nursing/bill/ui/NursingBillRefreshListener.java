/*
 * Links the bill list view's gestures to the view model. A refresh gesture calls refresh, and a
 * load-more gesture calls loadMore. It keeps no paging state of its own.
 */
package nursing.bill.ui;

import com.welrino.base.widget.listview.XListView;
import com.welrino.nursing.ui.NursingBillActivity;

import app.nursing.viewmodel.NursingBillPresenter;

public class NursingBillRefreshListener implements XListView.XListViewListener {

    public final NursingBillActivity activity;

    public NursingBillRefreshListener(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.viewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        activity.viewModel.loadMore();
    }
}
