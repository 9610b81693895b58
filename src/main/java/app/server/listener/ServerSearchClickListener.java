/*
 * Click handler on the list header's search view that starts the server search activity through
 * the fragment's navigation helper.
 */
package app.server.listener;

import android.content.Intent;
import android.view.View;

import com.welrino.server.ui.ServerSearchActivity;

public class ServerSearchClickListener implements View.OnClickListener {

  public final ServerListFragment fragment;

  public ServerSearchClickListener(ServerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The intent targets the search activity from the fragment's host activity. The true flag is
    // handed unchanged to turnIn.
    ServerListFragment.startPageWithIntent(fragment, new Intent(fragment.getActivity(), ServerSearchActivity.class), true);
  }
}
