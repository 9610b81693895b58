/*
 * Back button handler that finishes the order screen.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.OrderActivity;

public class OrderBackClickListener implements View.OnClickListener {

    public final OrderActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public OrderBackClickListener(OrderActivity activity) {
        this.activity = activity;
    }
}
