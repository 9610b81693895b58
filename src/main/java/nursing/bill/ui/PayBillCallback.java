/*
 * Receives the pay-password dialog's result: confirming stores the entered text in the activity's
 * payType field, while closing the dialog leaves it unchanged.
 */
package nursing.bill.ui;

import app.ui.dialog.PayPasswordDialog;
import com.welrino.nursing.ui.PayBillActivity;

public class PayBillCallback implements PayPasswordDialog.PayPasswordListener {
    public final PayBillActivity activity;

    public PayBillCallback(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String text) {
        activity.payType = text;
    }

    @Override
    public void onClose() {

    }
}
