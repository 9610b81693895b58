package com.ralvalix.swipemenulistview;

/**
 * Interface for adapters that support swipe
 *
 *
 */
public interface SwipeAdapterInterface {

    /**
     * return the resource id of the SwipeLayout in the list item, for example R.id.swipe
     */
    public abstract int getSwipeLayoutResourceId(int position);

}
