/*
 * Holds the home fragment as the service adapter's callback and adds no behavior of its own.
 */
package app.home.ui;

import app.server.adapter.ServiceListAdapter;

public class HomeMenuListener implements ServiceListAdapter.ServiceClickCallback {

    public final HomeFragment fragment;

    public HomeMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

}
