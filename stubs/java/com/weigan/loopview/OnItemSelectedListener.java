// Stand-in for com.weigan.loopview.OnItemSelectedListener of LoopView (com.weigan:loopview), which
// no registry here serves.
package com.weigan.loopview;

/**
 * Told the index of the item a LoopView settled on after a scroll.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
