/*
 * Holds the order list fragment for the order adapter's action callback and adds no behaviour of
 * its own.
 */
package app.server.listener;

import app.server.adapter.OrderInfoAdapter;

public class ServerSelectorListener implements OrderInfoAdapter.OrderActionCallback {
    public final OrderListFragment fragment;

    public ServerSelectorListener(OrderListFragment fragment) {
        this.fragment   = fragment;
    }
}
