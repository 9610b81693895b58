/*
 * Pull-to-refresh reloads page 0. Load-more raises the page in the activity's shared params and
 * requests it, so the params always hold the last page asked for.
 */
package app.server.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.server.ui.MerchantInfoActivity;

public class MerchantInfoPagingListener implements XListView.XListViewListener {

    public final MerchantInfoActivity activity;

    @Override
    public void onRefresh() {
        activity.params.setPage(0);
        activity.viewModel.loadMerchantInfo(activity.params);
    }

    @Override
    public void onLoadMore() {
        int page = activity.params.getPage();
        // From page 0, the first load-more asks for page 1.
        page++;
        activity.params.setPage(page);
        activity.viewModel.loadMerchantInfo(activity.params);
    }

    public MerchantInfoPagingListener(MerchantInfoActivity activity) {
        this.activity = activity;
    }
}
