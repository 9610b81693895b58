/*
 * Opens the address selection screen through the fragment's startPage helper, using the route
 * string given here.
 */
package app.server.listener;

import android.view.View;

public class SelectAddressClickListener implements View.OnClickListener {

    public final ServerListFragment fragment;

    @Override
    public void onClick(View view) {
        ServerListFragment.startPage(fragment, "/server/ui/ServerActivityui/SelectAddressActivity");
    }
    
    public SelectAddressClickListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }
}
