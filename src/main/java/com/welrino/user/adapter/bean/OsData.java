/*
 * Carries one display item for an adapter: a title resource id, a text body, a drawable id and a
 * background resource id. Each is a mutable public field with matching accessors.
 */
package com.welrino.user.adapter.bean;

public class OsData {
    public int titleResId;

    public String content;

    public int drawableId;

    public int backgroundId;

    /**
     * Leaves all three ints at zero and content null, so the item has to be filled through the
     * setters.
     */
    public OsData() {
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public String getContent() {
        return content;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Sets all four fields in one call, in the same order the fields are declared.
     */
    public OsData(int titleResId, String content, int drawableId, int backgroundId) {
        this.titleResId = titleResId;
        this.content = content;
        this.drawableId = drawableId;
        this.backgroundId = backgroundId;
    }
}
