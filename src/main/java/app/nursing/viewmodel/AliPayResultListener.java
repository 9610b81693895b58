/*
 * Turns a payment channel's result into view-model events: an AliPayResult whose status is "9000"
 * records success through notifyPaySuccess and raises the pay-success event, while any other
 * status shows the text that AliPayResult maps for it as a warning.
 */
package app.nursing.viewmodel;

import android.text.TextUtils;

import com.welrino.payment.result.AliPayResult;

import pay.base.BasePayment;

public class AliPayResultListener implements BasePayment.Callback2 {
    public final PaymentViewModel paymentViewModel;

    public AliPayResultListener(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
    }

    @Override
    public void onResult(Object result) {
        // Results of any other type are ignored, so no event or warning is raised for them.
        if (result instanceof AliPayResult) {
            AliPayResult aliResult = (AliPayResult) result;
            String resultStatus = aliResult.getResultStatus();

            // 9000 - Order payment successful
            if (TextUtils.equals(resultStatus, "9000")) {
                paymentViewModel.notifyPaySuccess();
                paymentViewModel.getPaySuccessEvent().setValue(true);
            } else {
                // Payment failed, prompt user
                String warningMsg = AliPayResult.getAliResultString(resultStatus);
                paymentViewModel.getWarningMessage().setValue(warningMsg);
            }
        }
    }
}
