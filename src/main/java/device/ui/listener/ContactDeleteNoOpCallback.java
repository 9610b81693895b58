/*
 * Implements the warn dialog listener with empty methods, so confirming or cancelling does
 * nothing, and the constructor does not keep the activity it is given.
 */
package device.ui.listener;

import app.ui.dialog.WarnDialog;
import com.welrino.device.ui.activity.ContactDeleteActivity;

/**
 *
 * 删除联系人确认
 */
public class ContactDeleteNoOpCallback implements WarnDialog.WarnDialogListener {

    public ContactDeleteNoOpCallback(ContactDeleteActivity activity) {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
