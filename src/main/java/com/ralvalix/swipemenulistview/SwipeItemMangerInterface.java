/*
 * Declares what a swipe item manager offers: opening and closing items by position, closing every
 * layout but one, listing open positions and layouts, and reading or setting the mode.
 */
package com.ralvalix.swipemenulistview;

import java.util.List;

/**
 * Interface for manage swipe.
 *
 */
public interface SwipeItemMangerInterface {

    public void openItem(int position);

    public void closeItem(int position);

    public void closeAllExcept(SwipeLayout layout);

    public List<Integer> getOpenItems();

    public List<SwipeLayout> getOpenLayouts();

    public SwipeItemMangerImpl.Mode getMode();

    public void setMode(SwipeItemMangerImpl.Mode mode);

    public boolean isOpen(int position);

    void removeShownLayouts(SwipeLayout layout);
}
