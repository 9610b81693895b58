/*
 * Click handler that finishes the activity hosting the given server list fragment, so the fragment
 * must still be attached.
 */
package app.server.listener;

import android.view.View;

public class ActivityFinishClickListener implements View.OnClickListener {
    public final ServerListFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }

    public ActivityFinishClickListener(ServerListFragment serverListFragment) {
         this.fragment= serverListFragment;
    }
}
