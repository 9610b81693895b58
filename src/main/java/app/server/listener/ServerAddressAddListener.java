/*
 * On click, opens the address edit route from the server address screen, through its static
 * openRoute helper.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerAddressActivity;

public class ServerAddressAddListener implements View.OnClickListener {
    public final ServerAddressActivity activity;

    public ServerAddressAddListener(ServerAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServerAddressActivity.openRoute(activity, "/server/ui/ServerActivityui/AddressEditActivity");
    }
}
