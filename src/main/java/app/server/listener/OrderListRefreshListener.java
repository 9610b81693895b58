/*
 * Pull-list listener for the order list: a pull-down refresh calls the view model's refresh, then
 * reloadOrders, and scrolling to the end requests the next page.
 */
package app.server.listener;

import com.welrino.base.widget.listview.XListView;

import app.address.presenter.OrderViewModel;

public class OrderListRefreshListener implements XListView.XListViewListener {
    public final OrderListFragment fragment;

    public OrderListRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((OrderViewModel) OrderListFragment.getListViewModel(fragment)).refresh();
        // This goes to the same view model as the refresh call above, and runs after it.
        fragment.viewModel.reloadOrders();
    }

    @Override
    public void onLoadMore() {
        ((OrderViewModel) OrderListFragment.getDetailViewModel(fragment)).loadNextPage();
    }
}
