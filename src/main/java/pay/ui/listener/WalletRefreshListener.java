/*
 * Triggers a wallet refresh when the user swipes down in the pay fragment; refreshViewModel skips
 * the call when no view model exists.
 */
package pay.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class WalletRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PayFragment fragment;

    public WalletRefreshListener(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        PayFragment.refreshViewModel(fragment);
    }
}
