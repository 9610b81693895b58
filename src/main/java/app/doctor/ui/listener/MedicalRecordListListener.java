/*
 * Paging for the medication usage list. Refresh sets the request to page 0, load more adds one,
 * and both reload through the view model.
 */
package app.doctor.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.doctor.ui.activity.MedicalRecordActivity;

/**
 * MedicalRecordActivity 列表的刷新与加载更多
 */
public class MedicalRecordListListener implements XListView.XListViewListener {

    public final MedicalRecordActivity activity;

    public MedicalRecordListListener(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        int page = activity.request.getPage();
        // The page is raised in place on the activity's request. It is reset only by refresh or a
        // date pick.
        activity.request.setPage(page + 1);
        activity.viewModel.loadMedicalUsage(activity.request);
    }

    @Override
    public void onRefresh() {
        activity.request.setPage(0);
        activity.viewModel.loadMedicalUsage(activity.request);
    }
}
