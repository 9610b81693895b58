/*
 * Passes taps on the detail page to ServerDetailActivity's static dialPhone method for this
 * activity.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerDetailActivity;

/**
 * 详情页点击
 */
public class ServerDetailClickListener implements View.OnClickListener {

    public final ServerDetailActivity activity;

    public ServerDetailClickListener(ServerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServerDetailActivity.dialPhone(activity);
    }
}
