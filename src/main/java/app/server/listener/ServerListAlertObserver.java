/*
 * Observes alert text for the server list: it ends the list's refresh indicator, then shows the
 * text in a message dialog on the fragment's activity.
 */
package app.server.listener;

import app.util2.CommonUtils;

public class ServerListAlertObserver implements androidx.lifecycle.Observer {
    public final ServerListFragment fragment;

    public ServerListAlertObserver(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object any) {
        String text = (String) any;
        fragment.viewDataBinding.listView.onRefreshComplete();
        CommonUtils.showMessageDialog(fragment.getActivity(), text);
    }
}
