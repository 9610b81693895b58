/*
 * Handles the outcome of an Alipay payment for the wallet screen. A success status hands off to
 * the activity's helper for verification; any other status is turned into a readable message and
 * shown in a dialog.
 */
package pay.ui.listener;

import android.text.TextUtils;

import com.welrino.pay.ui.WalletActivity;
import com.welrino.payment.result.AliPayResult;
import pay.base.BasePayment;
import app.util2.CommonUtils;

public class AliPayResultListener implements BasePayment.Callback2 {
    public final WalletActivity activity;

    public AliPayResultListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        // Results of any other type are ignored.
        if (o instanceof AliPayResult) {
            AliPayResult payResult = (AliPayResult) o;
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为“9000”则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                activity.aliPayHelper.verifyResult();
            } else {
                // 判断resultStatus 为非"9000"则代表支付未成功
                String aliResultString = AliPayResult.getAliResultString(resultStatus);
                CommonUtils.showMessageDialog(activity, aliResultString);
            }
        }
    }
}
