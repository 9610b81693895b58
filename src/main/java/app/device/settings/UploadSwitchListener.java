/*
 * Saves the track-upload switch as soon as it changes: 1 when checked and 0 when not. The value
 * goes with the owner's userId through deviceSetPresenter.
 */
package app.device.settings;

import android.widget.CompoundButton;

import com.welrino.device.net.params.DeviceSetParams;

public class UploadSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final DeviceSettingFragment owner;

    public UploadSwitchListener(DeviceSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fresh params each time mean only the upload field and the user id are sent.
        DeviceSetParams params = new DeviceSetParams();
        String userId = owner.userId;
        params.setSguploadsw(isChecked ? "1" : "0");
        params.setUserId(userId);
        owner.deviceSetPresenter.saveDeviceSet(params);
    }
}
