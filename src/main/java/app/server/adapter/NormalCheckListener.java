/*
 * Stores the urgency degree in the adapter's order info whenever the button it is attached to (the
 * emergency radio in PlaceOrderAdapter) toggles: checked gives 2, unchecked gives 1.
 */
package app.server.adapter;

import android.widget.CompoundButton;

public class NormalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaceOrderAdapter adapter;

    public NormalCheckListener(PlaceOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.orderInfo.setEmergencyDegree(isChecked ? 2 : 1);
    }
}
