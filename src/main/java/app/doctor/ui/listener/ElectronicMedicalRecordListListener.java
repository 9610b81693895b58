/*
 * Refresh and load more for the electronic medical record list. Both change the page on the
 * activity's one shared request and then call loadRecords with it.
 */
package app.doctor.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.ui.activity.ElectronicMedicalRecordActivity;

/**
 * 电子病历列表的刷新与加载更多
 */
public class ElectronicMedicalRecordListListener implements XListView.XListViewListener {

    public final ElectronicMedicalRecordActivity activity;

    public ElectronicMedicalRecordListListener(ElectronicMedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        BaseRecordRequest request = activity.request;
        // The page goes up in place on the shared request. It only returns to 0 through refresh or
        // a date pick.
        request.setPage(request.getPage() + 1);

        activity.viewModel.loadRecords(activity.request);
    }

    @Override
    public void onRefresh() {
        activity.request.setPage(0);
        activity.viewModel.loadRecords(activity.request);
    }

}
