/*
 * Shows each balance string posted by the view model in the wallet header text of the pay
 * fragment's layout.
 */
package pay.ui.listener;

import androidx.lifecycle.Observer;

import app.ui.databinding2.MyWalletBaseBinding;

public class WalletBalanceObserver implements Observer<String> {
    public final PayFragment fragment;

    public WalletBalanceObserver(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String o) {
        ((MyWalletBaseBinding) PayFragment.getBinding(fragment)).myWallet.setText(o);
    }
}
