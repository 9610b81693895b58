/*
 * On confirm, clears any password input held by the loading dialog. It then submits the bill with
 * the activity's pay type, trade number and whether the points switch is on.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.base.widget.PwdEditText;
import com.welrino.nursing.ui.PayBillActivity;

import app.nursing.databinding.PayBillLayoutBinding;

public class PayBillConfirmClickListener implements View.OnClickListener {

    public final PayBillActivity activity;

    public PayBillConfirmClickListener(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PwdEditText pwdEditText = activity.loadingDialog.pwdInput;
        // The password input may be null, so it is cleared only when it exists.
        if (pwdEditText != null) {
            pwdEditText.clear();
        }

        // The switch state is read at click time, so it reflects any reset done after the
        // no-points alert.
        activity.viewModel.submitBill(activity.payBill, activity.payType, activity.tradeNo, activity.binding.integralSwitch.isChecked());
    }
}
