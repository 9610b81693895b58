/*
 * Reloads the bracelet settings on a swipe-to-refresh gesture by calling the owner's initData.
 */
package app.device.settings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BraceletSetFragment owner;

    public RefreshListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.initData();
    }
}
