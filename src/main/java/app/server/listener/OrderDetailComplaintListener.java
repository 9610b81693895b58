/*
 * On click, dispatches the detail screen's current order under COMPLAINT_ORDER_DATA through the
 * callback registry, then opens the complaint route.
 */
package app.server.listener;

import android.view.View;

import app.util.CallbackRegistry;
import com.welrino.server.ui.OrderDetailActivity;

public class OrderDetailComplaintListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailComplaintListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dispatch comes before navigation, with the order taken as it stands at click time.
        CallbackRegistry.getInstance().dispatch(
                "COMPLAINT_ORDER_DATA", activity.order);
        activity.turnIn("/server/ui/ComplaintOrderActivity");
    }
}
