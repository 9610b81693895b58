/*
 * Stores the time picked in the dialog on the order being placed and redraws the list.
 */
package app.server.listener;

import app.address.picker.TimePickerDialog;

import com.welrino.server.ui.PlaceOrderActivity;

public class ServerTimeListener implements TimePickerDialog.OnTimeSelectedListener {

    public final PlaceOrderActivity activity;

    @Override
    public void onTimeSelected(String month, String day) {
        // The two values are joined with a colon, so "05" and "12" become "05:12".
        activity.orderAdapter.orderInfo.setServerTime(month + ":" + day);
        activity.orderAdapter.notifyDataSetChanged();
    }

    public ServerTimeListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }
}
