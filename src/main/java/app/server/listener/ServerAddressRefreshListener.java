/*
 * Lets a swipe-to-refresh on the server address screen reload its addresses through the activity's
 * static refresh helper.
 */
package app.server.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.server.ui.ServerAddressActivity;

public class ServerAddressRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ServerAddressActivity activity;

    public ServerAddressRefreshListener(ServerAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ServerAddressActivity.refreshAddresses(activity);
    }
}
