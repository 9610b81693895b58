/*
 * Serves as the place-order adapter's callback bound to the place-order screen; it declares no
 * methods besides its constructor.
 */
package app.server.listener;

import app.server.adapter.PlaceOrderAdapter;
import com.welrino.server.ui.PlaceOrderActivity;

public class PlaceOrderActionListener implements PlaceOrderAdapter.PlaceOrderCallback {
    public final PlaceOrderActivity activity;

    public PlaceOrderActionListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }
}
