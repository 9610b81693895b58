/*
 * Click handler that shows the order detail screen's confirm dialog, doing the same as the dialog
 * click listener.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.OrderDetailActivity;

public class OrderDetailFinishClickListener implements View.OnClickListener {

    public final OrderDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.confirmDialog.show();
    }

    public OrderDetailFinishClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
}
