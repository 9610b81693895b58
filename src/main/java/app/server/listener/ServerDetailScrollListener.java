/*
 * Switches the detail title bar between the service name and the default detail title, depending
 * on how far the page has scrolled.
 */
package app.server.listener;

import android.view.View;

import app3.ServerStrings;
import com.welrino.server.ui.ServerDetailActivity;

public class ServerDetailScrollListener implements View.OnScrollChangeListener {
    public final ServerDetailActivity activity;

    public ServerDetailScrollListener(ServerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int titleHeight = activity.viewDataBinding.titleBar.getHeight();
        // The threshold is the image height plus the title bar height. For example, with a 300px
        // image and a 100px bar, scrollY 401 shows the name and 400 shows the default title.
        if (scrollY > activity.viewDataBinding.serviceImage.getHeight() + titleHeight) {
            activity.viewDataBinding.titleBar.setTitle(
                    activity.viewDataBinding.serverName.getText().toString());
        } else {
            activity.viewDataBinding.titleBar.setTitle(ServerStrings.ls_server_detail);
        }
    }
}
