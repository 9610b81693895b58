/*
 * Reacts to each observed error message on PayBillActivity by showing it as a toast and then
 * showing the activity's loading dialog.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.PayBillActivity;

//错误的弹窗
public class PayBillErrorObserver implements Observer<String> {
    public final PayBillActivity activity;

    public PayBillErrorObserver(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String msg) {
        activity.showToast(msg);
        activity.loadingDialog.show();
    }
}
