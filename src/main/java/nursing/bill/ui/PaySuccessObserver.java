/*
 * On each payment-complete event, shows a toast and then, through FunctionManager, calls the
 * functions registered as BILL_PAY and then REFRESH_BILL, in that order; the observed value itself
 * is not used.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import app.common.utils.function.FunctionManager;
import com.welrino.nursing.ui.PayBillActivity;

//支付完成 观察者
public class PaySuccessObserver implements Observer<Boolean> {
    public final PayBillActivity activity;

    public PaySuccessObserver(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean ignore) {
        activity.showToast("");
        FunctionManager.getInstance().call("BILL_PAY");
        FunctionManager.getInstance().call("REFRESH_BILL");
    }
}
