/*
 * Closes the wallet screen when its close control is clicked, by finishing the activity it was
 * built with.
 */
package pay.ui.listener;

import android.view.View;

import com.welrino.pay.ui.WalletActivity;

public class WalletCloseListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletCloseListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
