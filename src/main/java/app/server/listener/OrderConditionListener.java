/*
 * Holds a reference to the server list fragment and serves as that fragment's sort-type change
 * listener.
 */
package app.server.listener;

import com.welrino.server.ui.widget.OrderConditionView;

public class OrderConditionListener implements OrderConditionView.OnSortTypeChangeListener {
    public final ServerListFragment fragment;

    public OrderConditionListener(ServerListFragment fragment) {
        this.fragment = fragment;
    }

}
