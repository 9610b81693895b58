/*
 * When a warning dialog is confirmed, sets the owner's shared modifyParams func to factory and
 * sends it through warningPresenter.queryWarningSet. Cancelling does nothing.
 */
package app.device.settings;

import app.ui.dialog.WarnDialog;

public class FactoryResetListener implements WarnDialog.WarnDialogListener {

    public final BraceletSetFragment owner;

    public FactoryResetListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.modifyParams.setFunc("factory");
        owner.warningPresenter.queryWarningSet(owner.modifyParams);
    }

    @Override
    public void onCancel() {

    }
}
