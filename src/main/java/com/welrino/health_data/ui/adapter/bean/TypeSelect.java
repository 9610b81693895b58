/*
 * Pairs a normal drawable id and a selected drawable id with an int type and a checked flag, so a
 * list can show either image depending on isChecked. The fields are public and mirrored by
 * accessors.
 */
package com.welrino.health_data.ui.adapter.bean;

public class TypeSelect {

    public int drawableId;

    public int selectDrawableId;

    public int type;

    public boolean isChecked;

    public TypeSelect() {
    }

    /**
     * The only constructor that sets isChecked; the three-argument one leaves it false, and the
     * no-argument one also leaves both ids and the type at 0.
     */
    public TypeSelect(int drawableId, int selectDrawableId, int type, boolean isChecked) {
        this.drawableId = drawableId;
        this.selectDrawableId = selectDrawableId;
        this.type = type;
        this.isChecked = isChecked;
    }

    public TypeSelect(int drawableId, int selectDrawableId, int type) {
        this.drawableId = drawableId;
        this.selectDrawableId = selectDrawableId;
        this.type = type;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getSelectDrawableId() {
        return selectDrawableId;
    }

    public void setSelectDrawableId(int selectDrawableId) {
        this.selectDrawableId = selectDrawableId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return isChecked ;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
