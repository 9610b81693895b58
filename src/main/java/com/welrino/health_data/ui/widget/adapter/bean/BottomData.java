/*
 * Describes one bottom tab: a title, an int type, a normal drawable id, a focus drawable id, and a
 * click flag that starts false. The fields are public and mirrored by accessors.
 */
package com.welrino.health_data.ui.widget.adapter.bean;

public class BottomData {

    public int type;
    public String title ;
    public int drawableId;
    public int drawableFocusId;
    public boolean isClick = false;

    /**
     * Arguments come in the order title, normal drawable, focus drawable, type, which differs from
     * the field order. The two drawable ids and the type are all ints, so they can be mixed up
     * without a compile error.
     */
    public BottomData(String title, int drawableId, int drawableFocusId, int type) {
        this.type = type;
        this.title = title;
        this.drawableId = drawableId;
        this.drawableFocusId = drawableFocusId;
    }

    public int getDrawableFocusId() {
        return drawableFocusId;
    }

    public void setDrawableFocusId(int drawableFocusId) {
        this.drawableFocusId = drawableFocusId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
