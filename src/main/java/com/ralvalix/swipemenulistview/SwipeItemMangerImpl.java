/*
 * Tracks which adapter rows are open, by position, along with the SwipeLayout views it has bound.
 * bind gives each layout view one PositionSwipeListener, then aligns the view with the stored
 * state as views are recycled. The listener's callbacks write the state back through openItem and
 * closeItem. In Single mode openPosition holds the one open row, and opening a row closes every
 * other shown layout. In Multiple mode positions are kept in openPositions.
 */
package com.ralvalix.swipemenulistview;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 记录适配器中哪些条目已打开；Single 模式下一个条目打开时关闭其他条目
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    public enum Mode {
        Single, Multiple
    }

    /**
     * -1 is never a list position, so it stands for no open row.
     */
    public static final int INVALID_POSITION = -1;

    public Mode mode = Mode.Single;
    public int openPosition = INVALID_POSITION;
    /**
     * Only Multiple mode uses this set; Single mode uses openPosition alone.
     */
    public Set<Integer> openPositions = new HashSet<>();
    /**
     * The set grows with each distinct layout view bound; an entry leaves only through
     * removeShownLayouts.
     */
    public Set<SwipeLayout> shownLayouts = new HashSet<>();
    public SwipeAdapterInterface swipeAdapter;

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapter) {
        if (swipeAdapter == null) {
            throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
        }
        this.swipeAdapter = swipeAdapter;
    }

    /**
     * 条目视图每次绑定时调用：首次为其侧滑布局加监听，之后只更新位置
     */
    public void bind(View view, int position) {
        int resId = swipeAdapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(resId);
        if (swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        // The listener is kept in the layout's tag under the same resource id. A recycled view
        // therefore keeps one listener, and only its position is updated.
        PositionSwipeListener listener = (PositionSwipeListener) swipeLayout.getTag(resId);
        if (listener == null) {
            listener = new PositionSwipeListener(position);
            swipeLayout.addSwipeListener(listener);
            swipeLayout.setTag(resId, listener);
            shownLayouts.add(swipeLayout);
        } else {
            listener.position = position;
        }
        // A row recorded as closed whose view is still open, for example one recycled from another
        // position, has its view closed. A row recorded as open whose view is not open loses its
        // record; the view is not opened.
        if (!isOpen(position)) {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close();
            }
        } else if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Open) {
            closeItem(position);
        }
    }

    @Override
    public void openItem(int position) {
        if (mode == Mode.Multiple) {
            openPositions.add(position);
        } else {
            openPosition = position;
        }
    }

    @Override
    public void closeItem(int position) {
        if (mode == Mode.Multiple) {
            openPositions.remove(position);
        } else if (openPosition == position) {
            openPosition = INVALID_POSITION;
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        // Every other shown layout is closed in either mode; only the onStartOpen and onOpen
        // callbacks limit this to Single mode.
        for (SwipeLayout s : shownLayouts) {
            if (s != layout) {
                s.close();
            }
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        if (mode == Mode.Multiple) {
            // The caller gets a copy, so changing the list does not change the stored set.
            return new ArrayList<>(openPositions);
        }
        List<Integer> items = new ArrayList<>();
        if (openPosition != INVALID_POSITION) {
            items.add(openPosition);
        }
        return items;
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> layouts = new ArrayList<>();
        // The views' live status is read, and it can differ from the recorded positions.
        for (SwipeLayout s : shownLayouts) {
            if (s.getOpenStatus() == SwipeLayout.Status.Open) {
                layouts.add(s);
            }
        }
        return layouts;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
        // Switching mode drops every recorded open position but leaves the views themselves as
        // they are.
        openPositions.clear();
        openPosition = INVALID_POSITION;
    }

    @Override
    public boolean isOpen(int position) {
        return mode == Mode.Multiple ? openPositions.contains(position) : openPosition == position;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    public class PositionSwipeListener extends SimpleSwipeListener {
        public int position;

        public PositionSwipeListener(int position) {
            this.position = position;
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Mode.Single) {
                // Other rows start closing as soon as this one begins to open; onOpen repeats this
                // after recording the position.
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            openItem(position);
            if (mode == Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            closeItem(position);
        }
    }
}
