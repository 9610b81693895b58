/*
 * Receives the number typed in the picker dialog and stores it for the row that the item click
 * listener chose. It updates both deviceSetParams and the list adapter before saving.
 */
package app.modules.device.ui.activity;

import com.welrino.device.ui.activity.HealthSetActivity;

import app.ui.dialog.InputDialog;

/**
 * 号码输入完成：第一个是医生号码，第二个家人号码，第三个朋友号码；空号码存为 "null"
 */
public class HealthSetInputListener implements InputDialog.InputDialogListener {

    public final HealthSetActivity owner;

    public HealthSetInputListener(HealthSetActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(String content) {
        // Empty and null input both become the text "null". Because equals is called on the
        // literal, a null content passes the first test and is caught by the second.
        if ("".equals(content) || content == null) {
            content = "null";
        }
        // The dialog's data is the 0-based row index; tapping row 0 gives position 1, the doctor
        // number.
        int position = ((Integer) owner.pickerDialog.data).intValue() + 1;
        if (position == 1) {
            owner.deviceSetParams.setDoctortel(content);
            owner.adapter.setFirstPhone(content);
        }
        if (position == 2) {
            owner.deviceSetParams.setFamilytel(content);
            owner.adapter.setSecondPhone(content);
        }
        if (position == 3) {
            owner.deviceSetParams.setFriendtel(content);
            owner.adapter.setThirdPhone(content);
        }
        owner.adapter.notifyDataSetChanged();
        owner.presenter.saveDeviceSet(owner.deviceSetParams);
    }

    @Override
    public void onCancel() {

    }
}
