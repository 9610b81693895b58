/*
 * Tracks swipe gestures on contact rows for ContactListAdapter. It records the swiped layout and
 * sets the swipeOpened flag that ContactDeleteListener later clears.
 */
package app.device.adapter;

import com.welrino.base.widget.listview.SwipeLayout;

import app.ui.list.SwipeListenerAdapter;
import app.device.settings.ContactAdapterListener;

public class SwipeLayoutListener extends SwipeListenerAdapter {

    public final ContactListAdapter adapter;

    public SwipeLayoutListener(ContactListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLayoutChanged(SwipeLayout swipeLayout) {
        // Stores the layout that last changed, so the adapter keeps track of a single open row.
        adapter.openSwipeLayout = swipeLayout;
        adapter.swipeOpened = true;
        if (adapter.listener != null) {
            ContactAdapterListener adapterListener = (ContactAdapterListener) adapter.listener;
        }
    }
}
