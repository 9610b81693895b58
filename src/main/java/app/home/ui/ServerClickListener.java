/*
 * Opens the full service list when the home screen's more-services control is tapped, passing its
 * route to turnIn.
 */
package app.home.ui;

import android.view.View;

public class ServerClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ServerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.openServerList(fragment, "/server/ui/ServerActivity");
    }

}
