/*
 * Stores the urgency degree in the adapter's order info whenever the button it is attached to (the
 * normal radio in PlaceOrderAdapter) toggles: checked gives 1, unchecked gives 2.
 */
package app.server.adapter;

import android.widget.CompoundButton;

public class UrgentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaceOrderAdapter adapter;

    public UrgentCheckListener(PlaceOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.orderInfo.setEmergencyDegree(isChecked ? 1 : 2);
    }
}
