/*
 * Shows the detail activity's helper when the view is tapped.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerDetailActivity;

/**
 * 点击后显示 helper
 */
public class ServerDetailShowListener implements View.OnClickListener {

    public final ServerDetailActivity activity;

    public ServerDetailShowListener(ServerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helper.show();
    }
}
