/*
 * Holds the server list fragment and serves as the nearby-place selection listener of a
 * NearPopWindow.
 */
package app.server.listener;

import app.search.popup.NearPopWindow;

public class ServerAddressAdapterCallback implements NearPopWindow.PoiSelectListener {
    public final ServerListFragment fragment;

    public ServerAddressAdapterCallback(ServerListFragment fragment) {
        this.fragment = fragment;
    }

}
