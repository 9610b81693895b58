/*
 * Opens the wallet screen from the pay fragment on click, routing through the fragment's
 * openWallet with that screen's path.
 */
package pay.ui.listener;

import android.view.View;

public class WalletNavClickListener implements View.OnClickListener {
    public final PayFragment fragment;

    public WalletNavClickListener(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PayFragment.openWallet(fragment, "/pay/ui/WalletActivity");
    }
}
