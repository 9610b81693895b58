/*
 * Closes the server address screen on click by finishing the activity passed in at construction.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerAddressActivity;

public class ServerAddressBackListener implements View.OnClickListener {
    public final ServerAddressActivity activity;

    public ServerAddressBackListener(ServerAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
