package app.server.listener;

import com.welrino.base.widget.listview.XListView;

public class ServerAddressListListener implements XListView.XListViewListener {
    public final ServerListFragment fragment;

    public ServerAddressListListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Nothing happens until the fragment has a view model.
        if (ServerListFragment.getModel(fragment) != null) {
            // v() is skipped while a refresh is marked as running; w() runs either way.
            if (!fragment.refreshing) {
                fragment.viewModel.v();
            }
            fragment.viewModel.w();
        }
    }

    @Override
    public void onLoadMore() {
        if (ServerListFragment.getModelOther(fragment) != null) {
            fragment.viewModel.s();
        }
    }
}
