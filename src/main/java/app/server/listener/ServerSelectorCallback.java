/*
 * Holds the server list fragment for the server adapter's item callback and overrides no methods
 * here.
 */
package app.server.listener;

import app.server.adapter.ServerAdapter;

public class ServerSelectorCallback implements ServerAdapter.ServerItemCallback {

    public final ServerListFragment fragment;

    public ServerSelectorCallback(ServerListFragment fragment) {
        this.fragment = fragment;
    }

}
