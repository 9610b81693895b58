/*
 * Navigates to the payment result route through turnIn when the submit result is true. A false
 * result does nothing here, and a null value would throw when unboxed.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.PayBillActivity;

public class PayBillResultObserver implements Observer<Boolean> {

    public final PayBillActivity activity;

    public PayBillResultObserver(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean success) {
        if (success) {
            activity.turnIn("/app/com/ralvalix/clez/wxapi/WXPayEntryActivity");
        }
    }
}
