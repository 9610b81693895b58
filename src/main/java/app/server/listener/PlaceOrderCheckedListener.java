/*
 * Reacts to the subsidy check box on the place-order screen by updating the subsidy state and
 * refreshing prices.
 */
package app.server.listener;

import android.widget.CompoundButton;

import com.welrino.server.ui.PlaceOrderActivity;

public class PlaceOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaceOrderActivity activity;

    public PlaceOrderCheckedListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The subsidy change is applied before the price refresh runs.
        activity.applySubsidy(isChecked);
        activity.refreshPrices();
    }
}
