/*
 * Click handler on the place order screen that navigates, through the activity's turnIn, to the
 * route path of the service address list screen.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.PlaceOrderActivity;

public class PlaceOrderAddressClickListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;

    public PlaceOrderAddressClickListener(PlaceOrderActivity placeOrderActivity) {
        this.activity = placeOrderActivity;
    }

    @Override
    public void onClick(View view) {
        activity.turnIn("/server/ui/ServerActivityui/ServerAddressActivity");
    }
}
