/*
 * Click handler that shows the server detail activity's helper, whichever view was clicked.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerDetailActivity;

public class ServerDetailDialogClickListener implements View.OnClickListener {

  public final ServerDetailActivity activity;

  public ServerDetailDialogClickListener(ServerDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.helper.show();
  }
}
