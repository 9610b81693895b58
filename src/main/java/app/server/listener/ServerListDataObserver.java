/*
 * Observes new server list data. It marks the load successful and ends the refresh indicator, then
 * replaces the adapter's items and notifies the adapter.
 */
package app.server.listener;

import java.util.List;

import app.adapter.BaseListAdapter;

public class ServerListDataObserver implements androidx.lifecycle.Observer {
    public final ServerListFragment fragment;

    public ServerListDataObserver(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List dataList = (List) value;
        ServerListFragment.showLoadSuccess(fragment);
        fragment.viewDataBinding.listView.onRefreshComplete();
        BaseListAdapter adapter = fragment.serverAdapter;
        // replace the adapter's items with the new list
        if (adapter.items != null) {
            adapter.items.removeAll(adapter.items);
        }
        // The items are refilled in the order the list delivered them, so the old contents are
        // gone before the refresh notice.
        adapter.items.addAll(dataList);
        fragment.serverAdapter.notifyDataSetChanged();
    }
}
