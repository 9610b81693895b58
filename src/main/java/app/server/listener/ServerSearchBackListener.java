/*
 * Click handler that closes the server search activity it holds, whichever view was clicked.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerSearchActivity;

public class ServerSearchBackListener implements View.OnClickListener {

  public final ServerSearchActivity activity;

  public ServerSearchBackListener(ServerSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
