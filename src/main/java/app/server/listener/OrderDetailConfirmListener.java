/*
 * Warning dialog listener for the order detail screen: confirming runs the activity's static
 * confirm on the held activity, and cancelling does nothing.
 */
package app.server.listener;

import com.welrino.server.ui.OrderDetailActivity;

import app.ui.dialog.WarnDialog;

public class OrderDetailConfirmListener implements WarnDialog.WarnDialogListener {
    public final OrderDetailActivity activity;

    public OrderDetailConfirmListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        OrderDetailActivity.confirm(activity);
    }

    @Override
    public void onCancel() {

    }
}
