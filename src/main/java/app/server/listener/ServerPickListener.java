/*
 * Holds the server list fragment for the sort popup's filter listener.
 */
package app.server.listener;

import app.search.popup.SortPopWindow;

public class ServerPickListener implements SortPopWindow.SortFilterListener {
    public final ServerListFragment fragment;

    public ServerPickListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }
}
