/*
 * Observes location text and passes it to the server list header's location display.
 */
package app.server.listener;

public class ServerLocationObserver implements androidx.lifecycle.Observer {
    public final ServerListFragment fragment;

    public ServerLocationObserver(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object any) {
        String text = (String) any;
        fragment.headerView.setLocation(text);
    }
}
