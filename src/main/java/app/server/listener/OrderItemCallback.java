/*
 * Confirm handler for a warning dialog on the order list. It reads the pending row index and
 * action from the fragment's locator and runs that action on the order at that row.
 */
package app.server.listener;

import com.welrino.server.net.bean.OrderData;

import app.ui.dialog.WarnDialog;

public class OrderItemCallback implements WarnDialog.WarnDialogListener {

    public final OrderListFragment fragment;

    @Override
    public void onConfirm() {
        // With no pending action, confirm does nothing, and cancel never does anything.
        if(fragment.locator.extra != null){
            OrderListFragment.IntPair extra = (OrderListFragment.IntPair) fragment.locator.extra;
            OrderData data = (OrderData) fragment.adapter.items.get(extra.first);
            fragment.dispatchOrderAction(extra.second, data);
        }
    }

    @Override
    public void onCancel() {
    }

    public OrderItemCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
