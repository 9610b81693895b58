/*
 * Pull-to-refresh and load-more handler for the shop list. It adjusts the page number on the
 * activity's shared request parameters and asks the activity's view model to load again.
 */
package app.shop.ui.listener;

import com.welrino.base.widget.listview.XListView;
import com.welrino.shop.ui.activity.ShopInfoActivity;

public class ShopListRefreshListener implements XListView.XListViewListener {
    private final ShopInfoActivity activity;
    
    public ShopListRefreshListener(ShopInfoActivity shopInfoActivity) {
        this.activity = shopInfoActivity;
    }
    
    @Override
    public void onRefresh() {
        // Refresh starts over from page 0.
        activity.params.setPage(0);
        activity.viewModel.loadShopInfos(activity.params);
    }
    
    @Override
    public void onLoadMore() {
        int pageNo = activity.params.getPage();
        // Advances by one page before reloading, so page 2 becomes 3. The same params object is
        // reused, so the other filters are kept.
        activity.params.setPage(pageNo += 1);
        activity.viewModel.loadShopInfos(activity.params);
    }
}
