/*
 * Closes the smart device screen when the bound view is clicked, by finishing the activity passed
 * in at construction.
 */
package device.ui.listener;

import android.view.View;

import com.welrino.device.ui.activity.SmartDeviceActivity;

public class SmartDeviceCloseListener implements View.OnClickListener {

    public final SmartDeviceActivity activity;

    public SmartDeviceCloseListener(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
