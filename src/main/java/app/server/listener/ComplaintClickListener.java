/*
 * Sends the current order to listeners under the COMPLAINT_ORDER_DATA key, then opens the
 * complaint screen.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.OrderDetailActivity;

import app.util.CallbackRegistry;

public class ComplaintClickListener implements View.OnClickListener {

    public final OrderDetailActivity activity;

    @Override
    public void onClick(View view) {
        // The order is dispatched before navigation begins.
        CallbackRegistry.getInstance().dispatch("COMPLAINT_ORDER_DATA", activity.order);
        activity.turnIn("/server/ui/ComplaintOrderActivity");
    }

    public ComplaintClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
