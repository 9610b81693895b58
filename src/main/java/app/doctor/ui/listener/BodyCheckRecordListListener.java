/*
 * Pages the body check record list. Refresh resets the shared request to page 0, and load more
 * moves it up one page. Both pass that same request object to the view model to load user health
 * data.
 */
package app.doctor.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.ui.activity.BodyCheckRecordActivity;

/**
 * 体测记录列表的刷新与加载更多
 */
public class BodyCheckRecordListListener implements XListView.XListViewListener {

    public final BodyCheckRecordActivity activity;

    public BodyCheckRecordListListener(BodyCheckRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        BaseRecordRequest request = activity.request;
        // The page number is changed in place on the shared request. It keeps growing until a
        // refresh or a date pick sets it back to 0.
        request.setPage(request.getPage() + 1);
        activity.viewModel.loadUserHealth(activity.request);
    }

    @Override
    public void onRefresh() {
        activity.request.setPage(0);
        activity.viewModel.loadUserHealth(activity.request);
    }
}
