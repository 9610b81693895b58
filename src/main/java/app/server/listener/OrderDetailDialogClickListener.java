/*
 * Click handler that shows the confirm dialog already held by the order detail screen.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.OrderDetailActivity;

public class OrderDetailDialogClickListener implements View.OnClickListener {

    public final OrderDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.confirmDialog.show();
    }

    public OrderDetailDialogClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
}
