/*
 * Shows each points string posted by the view model in the points header text of the pay
 * fragment's layout.
 */
package pay.ui.listener;

import androidx.lifecycle.Observer;

import app.ui.databinding2.MyWalletBaseBinding;

public class WalletIntegralObserver implements Observer<String> {
    public final PayFragment fragment;

    public WalletIntegralObserver(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String o) {
        ((MyWalletBaseBinding) PayFragment.getBindingForWallet(fragment)).govIntegral.setText(o);
    }
}
