/*
 * Observes an empty-list message for the server list. It shows the message as a toast, ends the
 * refresh indicator, and shows the empty view.
 */
package app.server.listener;

public class ServerListEmptyObserver implements androidx.lifecycle.Observer {
    public final ServerListFragment fragment;

    public ServerListEmptyObserver(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        String message = (String) value;
        ServerListFragment.showFragmentToast(fragment, message);
        fragment.viewDataBinding.listView.onRefreshComplete();
        fragment.showEmptyView();
    }
}
