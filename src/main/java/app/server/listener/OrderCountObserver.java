/*
 * Whenever new counts arrive, writes them into the two tab labels of the order list. Each label is
 * a localized name followed by a count in parentheses.
 */
package app.server.listener;

import app3.ServerStrings;
import app.databinding10.OrderListBaseBinding;
import app.util2.CommonUtils;

import androidx.lifecycle.Observer;

import com.welrino.server.net.bean.OrderCount;

public class OrderCountObserver implements Observer {

    public final OrderListFragment fragment;

    @Override
    public void onChanged(Object o) { {
        // Count strings are parsed only to compare them with 99. Otherwise the raw string is
        // shown, so "12" gives (12) and "150" gives (99+).
        OrderCount count = (OrderCount) o;
        // counts above 99 are shown as "99+"
        ((OrderListBaseBinding) OrderListFragment.getBinding(fragment)).historyOrderTab.setText(fragment.getString(ServerStrings.ls_current_order)+
            " (" + (CommonUtils.parseIntSafe(count.getCurrentOrderCount()) > 99 ? "99+" : count.getCurrentOrderCount()) + ")");
        fragment.viewDataBinding.currentOrderTab.setText(fragment.getString(ServerStrings.ls_complaint_order)+
            " (" + (CommonUtils.parseIntSafe(count.getComplainCount()) > 99 ? "99+" : count.getComplainCount()) + ")");
    }}

    public OrderCountObserver(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }
}
