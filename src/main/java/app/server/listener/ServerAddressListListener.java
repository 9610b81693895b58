/*
 * Pull-list listener for the server list fragment that reloads the first page on refresh and the
 * next page on load-more. It does nothing while the fragment has no view model.
 */
package app.server.listener;

import com.welrino.base.widget.listview.XListView;

public class ServerAddressListListener implements XListView.XListViewListener {
    public final ServerListFragment fragment;

    public ServerAddressListListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.viewModel != null) {
            // The location is updated only when the fragment is not already refreshing; the first
            // page reloads in both cases.
            if (!fragment.refreshing) {
                fragment.viewModel.updateLocation();
            }
            fragment.viewModel.reloadFirstPage();
        }
    }

    @Override
    public void onLoadMore() {
        if (fragment.viewModel != null) {
            fragment.viewModel.loadNextPage();
        }
    }
}
