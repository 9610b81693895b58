/*
 * Shows each string posted to the observed data as a toast on the order list fragment.
 */
package app.server.listener;

import androidx.lifecycle.Observer;

public class OrderSearchObserver implements Observer {
    public final OrderListFragment fragment;

    @Override
    public void onChanged(Object o) {{
        OrderListFragment.toast(fragment, (String) o);

    }}

    public OrderSearchObserver(OrderListFragment orderListFragment) {
        this.fragment  = orderListFragment;
    }
}
