/*
 * Handles a payment result for the place-order screen. It acts only on Alipay results: a success
 * status hands off to the activity's payment object for verification, and any other status is
 * shown as a message.
 */
package app.server.listener;

import android.text.TextUtils;

import pay.base.BasePayment;
import app.util2.CommonUtils;
import com.welrino.payment.result.AliPayResult;
import com.welrino.server.ui.PlaceOrderActivity;

public class PayResultCallback implements BasePayment.Callback2 {
    public final PlaceOrderActivity activity;

    public PayResultCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object payResult) {
        // Results of any other type fall through and are ignored.
        if (payResult instanceof AliPayResult) {
            AliPayResult result = (AliPayResult) payResult;
            // "9000" is Alipay's success status
            if (TextUtils.equals(result.getResultStatus(), "9000")) {
                activity.aliPayment.verifyResult();
            } else {
                // A non-success status is turned into readable text by AliPayResult and shown in a
                // dialog, and verifyResult is not called.
                String status = AliPayResult.getAliResultString(
                        result.getResultStatus());
                CommonUtils.showMessageDialog(activity, status);
            }
        }
    }
}
