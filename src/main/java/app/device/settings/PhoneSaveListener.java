/*
 * Takes the number confirmed in the phone dialog and puts it in the slot recorded in the dialog's
 * data. Only that slot is saved through deviceSetPresenter, while the adapter shows the new value
 * at once.
 */
package app.device.settings;

import com.welrino.device.net.params.DeviceSetParams;

import app.ui.dialog.InputDialog;

public class PhoneSaveListener implements InputDialog.InputDialogListener {

    public final DeviceSettingFragment owner;

    public PhoneSaveListener(DeviceSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(String content) {
        // Empty or null input is replaced by the literal four-letter text null, so a cleared slot
        // is shown and sent as that text.
        if ("".equals(content) || content == null) {
            content = "null";
        }
        DeviceSetParams params = new DeviceSetParams();
        // data is the 0-based row from PhoneNumberClickListener, so row 2 maps to slot 3. An index
        // outside 0 to 2 sets no phone field, yet params are still saved with only the user id.
        int position = ((Integer) owner.phoneDialog.data).intValue() + 1;
        if (position == 1) {
            params.setSgtel1(content);
            owner.phoneAdapter.setFirstPhone(content);
            owner.phoneAdapter.notifyDataSetChanged();
        }
        if (position == 2) {
            params.setSgtel2(content);
            owner.phoneAdapter.setSecondPhone(content);
            owner.phoneAdapter.notifyDataSetChanged();
        }
        if (position == 3) {
            params.setSgtel3(content);
            owner.phoneAdapter.setThirdPhone(content);
            owner.phoneAdapter.notifyDataSetChanged();
        }
        params.setUserId(owner.userId);
        owner.deviceSetPresenter.saveDeviceSet(params);
    }

    @Override
    public void onCancel() {

    }
}
