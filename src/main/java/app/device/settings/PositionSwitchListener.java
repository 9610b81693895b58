/*
 * Saves the message-position switch as soon as it changes: 1 when checked and 0 when not. The
 * value goes with the owner's userId through deviceSetPresenter.
 */
package app.device.settings;

import android.widget.CompoundButton;

import com.welrino.device.net.params.DeviceSetParams;

public class PositionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final DeviceSettingFragment owner;

    public PositionSwitchListener(DeviceSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fresh params each time mean only this one field and the user id are sent, and other
        // settings are left out.
        DeviceSetParams params = new DeviceSetParams();
        params.setPositionsw(isChecked ? "1" : "0");
        String userId = owner.userId;
        params.setUserId(userId);
        owner.deviceSetPresenter.saveDeviceSet(params);
    }
}
