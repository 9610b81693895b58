/*
 * When the warn dialog is confirmed, asks the view model to bind the house stored in the dialog's
 * extra field. Cancel does nothing. NursingHouseItemClickListener sets that extra just before it
 * shows the dialog.
 */
package nursing.bill.ui;

import com.welrino.nursing.net.bean.UserNursingHouse;
import com.welrino.nursing.ui.NursingHouseListActivity;

import app.ui.dialog.WarnDialog;
import app.nursing.viewmodel.NursingHousePresenter;

public class NursingHouseConfirmListener implements WarnDialog.WarnDialogListener {

    public final NursingHouseListActivity activity;

    public NursingHouseConfirmListener(NursingHouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The extra is cast to UserNursingHouse without a check.
        activity.viewModel.bindNursingHouse((UserNursingHouse) activity.dialog.extra);
    }

    @Override
    public void onCancel() {
    }
}
