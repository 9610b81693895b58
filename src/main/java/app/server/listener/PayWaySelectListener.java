/*
 * Receives the pay way chosen in the selection dialog, shows its label in the place order form and
 * stores a matching pay type code on the activity.
 */
package app.server.listener;

import com.welrino.common.ui.adapter.bean.PayWayItem;
import com.welrino.server.ui.PlaceOrderActivity;

import app.address.picker.PayWaySelectDialog;
import app.databinding10.ServerManageBinding;

public class PayWaySelectListener implements PayWaySelectDialog.OnPayWaySelectedListener {
    public final PlaceOrderActivity activity;

    public PayWaySelectListener(PlaceOrderActivity placeOrderActivity) {
        this.activity = placeOrderActivity;
    }

    @Override
    public void onPayWaySelected(PayWayItem payWayItem) {
        activity.viewDataBinding.payWayContent.setText(payWayItem.getPayWay());
        // Map the item's type to the pay type code used by the order
        switch (payWayItem.getType()) {
            // Item types 1 to 4 map to codes 4, 3, 1 and 2, so type 3 stores 1. Any other type
            // still updates the label but leaves payWay unchanged.
            case 1:
                activity.payWay = 4;
                return;
            case 2:
                activity.payWay = 3;
                return;
            case 3:
                activity.payWay = 1;
                return;
            case 4:
                activity.payWay = 2;
                return;
            default:
                return;
        }
    }
}
