/*
 * Describes one page of a start-up sequence: a background resource id, a selector resource id and
 * a flag marking the final page.
 */
package com.welrino.user.adapter.bean;

public class StartUpData {

    public int backgroundResId;
    public int selectorResId;
    public boolean isLastOne;


    /**
     * The flag is stored exactly as given. Nothing here works it out from the page's position in a
     * list.
     */
    public StartUpData(int backgroundResId, int selectorResId, boolean isLastOne) {
        this.backgroundResId = backgroundResId;
        this.selectorResId = selectorResId;
        this.isLastOne = isLastOne;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getSelectorResId() {
        return selectorResId;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public void setSelectorResId(int selectorResId) {
        this.selectorResId = selectorResId;
    }
}
