package com.welrino.common.ui.widget.banner.bean;

/**
 * One page indicator of the banner: whether it is the current page and its two drawables.
 */
public class Selector {

    public boolean checked;
    public int drawableId;
    public int focusDrawableId;

    public Selector(boolean checked, int drawableId, int focusDrawableId) {
        this.checked = checked;
        this.drawableId = drawableId;
        this.focusDrawableId = focusDrawableId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getFocusDrawableId() {
        return focusDrawableId;
    }
}
