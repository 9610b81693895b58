package app.server.listener;

import b.n.p;

public class OrderSearchObserver implements p {
    public final OrderListFragment fragment;

    @Override
    public void a(Object o) {{
        // The received value must be a String. It is shown as a message.
        OrderListFragment.showMessage(fragment, (String) o);

    }}

    public OrderSearchObserver(OrderListFragment orderListFragment) {
        this.fragment  = orderListFragment;
    }
}
