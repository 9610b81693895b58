/*
 * Stops the pay fragment's swipe refresh indicator whenever the view model posts to its
 * refresh-stop stream; the posted string itself is ignored.
 */
package pay.ui.listener;

import androidx.lifecycle.Observer;

import app.ui.databinding2.MyWalletBaseBinding;

public class RefreshStopObserver implements Observer<String> {
    public final PayFragment fragment;

    public RefreshStopObserver(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        ((MyWalletBaseBinding) PayFragment.getBindingForIntegral(fragment)).refreshPayInfo.setRefreshing(false);
    }
}
