/*
 * Passes a click on the server detail screen to a static helper of the activity, with the activity
 * as the only argument. The listener holds no state beyond that reference.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerDetailActivity;

public class ServerDetailRefreshClickListener implements View.OnClickListener {

    public final ServerDetailActivity activity;

    @Override
    public void onClick(View view) {
        // Dials the merchant through ServerDetailActivity.dialPhone.
        ServerDetailActivity.dialPhone(activity);
    }

    public ServerDetailRefreshClickListener(ServerDetailActivity activity) {
        this.activity = activity;
    }
}
