/*
 * Closes the device settings screen by calling finish on the owning DeviceSettingFragment;
 * DeviceSettingFragment sets it as the title bar's back listener.
 */
package app.device.settings;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final DeviceSettingFragment owner;

    public BackClickListener(DeviceSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
