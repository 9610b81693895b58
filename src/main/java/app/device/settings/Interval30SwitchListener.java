/*
 * Saves a 30-minute reporting interval for the owner's userId when its radio becomes checked.
 */
package app.device.settings;

import android.widget.CompoundButton;

import com.welrino.device.net.params.DeviceSetParams;

public class Interval30SwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final DeviceSettingFragment owner;

    public Interval30SwitchListener(DeviceSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking sends nothing, so moving from 30 to 60 yields one save of 60; each save uses
        // fresh params holding only the interval and the user id.
        if (isChecked) {
            DeviceSetParams params = new DeviceSetParams();
            params.setIntervaltime("30");
            String userId = owner.userId;
            params.setUserId(userId);
            owner.deviceSetPresenter.saveDeviceSet(params);
        }
    }

}
