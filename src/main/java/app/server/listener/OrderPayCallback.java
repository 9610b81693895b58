/*
 * Payment listener for the order screen. A failure message is shown on the activity; success does
 * nothing here.
 */
package app.server.listener;

import com.welrino.common.net.bean.PayInfoResponse;
import com.welrino.server.ui.OrderActivity;

import pay.request.PayRequest;

public class OrderPayCallback implements PayRequest.Listener {

    public final OrderActivity activity;

    @Override
    public void onSuccess(PayInfoResponse info) {

    }

    @Override
    public void onFailure(String message) {
        OrderActivity.showMessage(activity, message);
    }

    public OrderPayCallback(OrderActivity activity) {
        this.activity = activity;
    }
}
