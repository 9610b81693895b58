/*
 * Observes a boolean that toggles the server list's condition bar and list together.
 */
package app.server.listener;

import android.view.View;

public class ServerListVisibilityObserver implements androidx.lifecycle.Observer {
    public final ServerListFragment fragment;

    public ServerListVisibilityObserver(ServerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object any) {
        // The value is unboxed. False sets both views GONE and true sets both VISIBLE, so the two
        // views never show different states.
        if (!(Boolean) any) {
            fragment.viewDataBinding.orderConditionView.setVisibility(View.GONE);
            fragment.viewDataBinding.listView.setVisibility(View.GONE);
        } else {
            fragment.viewDataBinding.orderConditionView.setVisibility(View.VISIBLE);
            fragment.viewDataBinding.listView.setVisibility(View.VISIBLE);
        }
    }
}
