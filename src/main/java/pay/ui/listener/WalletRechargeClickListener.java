/*
 * Starts a recharge on the wallet screen when its button is clicked, by calling the activity's
 * static submitRechargeFor.
 */
package pay.ui.listener;

import android.view.View;

import com.welrino.pay.ui.WalletActivity;

public class WalletRechargeClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletRechargeClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WalletActivity.submitRechargeFor(activity);
    }
}
