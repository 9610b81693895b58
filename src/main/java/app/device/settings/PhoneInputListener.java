/*
 * Stores a phone number typed into the owner's tpIntervalDialog in one of three guardian slots,
 * then sends all three slots together through warningPresenter.
 */
package app.device.settings;

import app.ui.dialog.InputDialog;

public class PhoneInputListener implements InputDialog.InputDialogListener {

    public final BraceletSetFragment owner;

    public PhoneInputListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(String content) {
        // data holds the 0-based row set by PhoneNumberItemListener, so row 0 becomes slot 1. The
        // unboxing needs data to be set before the dialog is confirmed.
        int position = ((Integer) owner.tpIntervalDialog.data).intValue() + 1;
        if (position == 1) {
            owner.guardianAdapter.setFirstPhone(content);
            owner.guardianAdapter.notifyDataSetChanged();
        }
        if (position == 2) {
            owner.guardianAdapter.setSecondPhone(content);
            owner.guardianAdapter.notifyDataSetChanged();
        }
        if (position == 3) {
            owner.guardianAdapter.setThirdPhone(content);
            owner.guardianAdapter.notifyDataSetChanged();
        }
        // All three current numbers are sent, not just the edited one. An index outside 0 to 2
        // changes no slot but still sends the three.
        owner.modifyParams.setSgtel1(owner.guardianAdapter.firstPhone);
        owner.modifyParams.setSgtel2(owner.guardianAdapter.secondPhone);
        owner.modifyParams.setSgtel3(owner.guardianAdapter.thirdPhone);
        // func is set to the empty string here, unlike the named func values the other bracelet
        // actions use.
        owner.modifyParams.setFunc("");
        owner.warningPresenter.queryWarningSet(owner.modifyParams);
    }

    @Override
    public void onCancel() {

    }
}
