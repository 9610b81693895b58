/*
 * Tracks which rows of a list adapter have their swipe layout open. ItemSwipeListener instances,
 * each bound to one row position, update this state as layouts start opening, open and close. In
 * Single mode, opening a row closes the others and selectedPosition records that one row, with -1
 * for none. In Multiple mode, selectedPositions collects the positions of the open rows.
 */
package com.welrino.base.widget.listview;

import android.widget.BaseAdapter;

import app.ui.list.ContactListHost;
import app.ui.list.SwipeListenerAdapter;
import app.device.adapter.ContactListAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which swipe layouts of an adapter's rows are open.
 */
public class SwipeItemMangerImpl implements ContactListHost {
    public enum Mode {
        Single, Multiple
    }

    public BaseAdapter adapter;
    public Mode mode = Mode.Single;
    public int selectedPosition = -1;
    public Set<Integer> selectedPositions = new HashSet<Integer>();
    public Set<SwipeLayout> openLayouts = new HashSet<SwipeLayout>();

    /**
     * The adapter is cast to ContactListAdapter, so this works only when the adapter passed in is
     * of that class.
     */
    public final int getSwipeLayoutResourceId(int position) {
        return ((ContactListAdapter) adapter).getSwipeViewId(position);
    }

    /**
     * The constructor rejects null, and any adapter that does not implement ContactListHost, with
     * IllegalArgumentException.
     */
    public SwipeItemMangerImpl(BaseAdapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter can not be null");
        }
        if (!(adapter instanceof ContactListHost)) {
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        }
        this.adapter = adapter;
    }

    /**
     * Closes every layout in openLayouts except the given one. With null, every layout is closed.
     */
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : openLayouts)
            if (s != layout)
                s.close();
    }


    /**
     * Bundles a row index with the swipe listener and layout listener made for that row.
     */
    public class ItemSwipeInfo {

        public int rowIndex;

        public ItemSwipeListener swipeListener;
        public PositionLayoutListener layoutListener;

        public ItemSwipeInfo(int rowIndex, ItemSwipeListener swipeListener, PositionLayoutListener layoutListener) {
            this.rowIndex = rowIndex;
            this.swipeListener = swipeListener;
            this.layoutListener = layoutListener;

        }
    }

    public class ItemSwipeListener extends SwipeListenerAdapter {

        public int position;

        public ItemSwipeListener(int position) {
            this.position = position;
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Mode.Multiple)
                selectedPositions.add(position);
            else {

                // The others are closed before the position is stored, so the stored value names
                // the row now opening.
                closeAllExcept(layout);
                selectedPosition = position;
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mode == Mode.Multiple) {
                // In Multiple mode, removing a position that was never added changes nothing.
                selectedPositions.remove(position);
            } else {
                selectedPosition = -1;
            }
        }

    }

    public class PositionLayoutListener implements SwipeLayout.LayoutListener {

        public int position;

        public PositionLayoutListener(int position) {
            this.position = position;
        }


    }
}
