/*
 * Delivers each payment result to a pay-result page. It calls onError with a fixed message on
 * failure and onPaySuccess otherwise.
 */
package app.home.ui;

import com.welrino.payment.result.PayEntryResult;

import androidx.lifecycle.Observer;

public class PayResultObserver implements Observer<PayEntryResult> {

    public final PayResultFragment page;

    public PayResultObserver(PayResultFragment page) {
        this.page = page;
    }

    @Override
    public void onChanged(PayEntryResult it) {
        // Stored first because onPaySuccess in the subclasses reads payResult to get its attach
        // data.
        page.payResult = it;
        if (!page.payResult.isSuccess()) {
            page.onError("支付失败");
            return;
        }
        page.onPaySuccess();
    }

}
