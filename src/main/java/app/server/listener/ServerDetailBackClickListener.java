/*
 * Back button handler that finishes the server detail screen, returning to the previous screen.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerDetailActivity;

public class ServerDetailBackClickListener implements View.OnClickListener {

    public final ServerDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }
    
    public ServerDetailBackClickListener(ServerDetailActivity activity) {
        this.activity = activity;
    }
}
