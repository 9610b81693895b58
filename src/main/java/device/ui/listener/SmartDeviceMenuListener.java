/*
 * Shows the smart device screen's add-role dialog when the bound view is clicked.
 */
package device.ui.listener;

import android.view.View;

import com.welrino.device.ui.activity.SmartDeviceActivity;

public class SmartDeviceMenuListener implements View.OnClickListener {

    public final SmartDeviceActivity activity;

    public SmartDeviceMenuListener(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.addRoleDialog.show();
    }
}
