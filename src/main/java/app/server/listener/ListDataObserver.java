/*
 * Replaces the order list's items with each newly observed list, refreshes the adapter, ends the
 * pull-to-refresh and switches the fragment to its empty or content view.
 */
package app.server.listener;

import androidx.lifecycle.Observer;

import app.adapter.BaseListAdapter;
import app.databinding10.OrderListBaseBinding;

import java.util.List;

/**
 * 列表数据变化监听
 */
public class ListDataObserver implements Observer {

    public final OrderListFragment host;

    public ListDataObserver(OrderListFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object data) {
        OrderListFragment this_ = host;
        List orderList = (List) data;
        /*
         * 绑定item到adapter
         * */
        BaseListAdapter adapter = this_.adapter;
        if (adapter.items != null) {
            // Clearing in place keeps the same list object, so anything holding that list
            // reference sees the new items.
            adapter.items.removeAll(adapter.items);
        }
        adapter.items.addAll(orderList);
        this_.adapter.notifyDataSetChanged();
        // Refresh is stopped whether or not data came back. Then the item count decides between
        // the empty view and the content view.
        this_.viewDataBinding.orderList.stopRefresh();
        if (orderList.isEmpty()) {
            this_.showEmptyView();
        } else {
            this_.showSuccessView();
        }
    }
}
