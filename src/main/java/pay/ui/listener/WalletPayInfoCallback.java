/*
 * Handles the pay info request for the wallet screen. On success it loads the pay ways if
 * PayRequest reports that payment was requested, and otherwise shows a toast; on failure it relays
 * the message as a toast.
 */
package pay.ui.listener;

import com.welrino.common.net.bean.PayInfoResponse;
import com.welrino.pay.ui.WalletActivity;
import pay.request.PayRequest;

public class WalletPayInfoCallback implements PayRequest.Listener {
    public final WalletActivity activity;

    public WalletPayInfoCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayInfoResponse info) {
        if (!PayRequest.isPayRequested()) {
            WalletActivity.showToastFor(activity, "支付开关未开启");
        } else {
            activity.loadPayWays();
        }
    }

    @Override
    public void onFailure(String message) {
        WalletActivity.relayToast(activity, message);
    }
}
