/*
 * Holds one pay item row: a title string resource, an icon resource and a text.
 */
package com.welrino.pay.ui.adapter.bean;

import app.health.doctor.StringRes;

public class PayItemData {

    public int drawableResId;
    /**
     * The only constructor overwrites this default, so it never outlives construction.
     */
    public int titleResId = StringRes.ls_jkez_no_data_code;
    public String content;

    public PayItemData(int titleResId, int drawableResId, String content) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }
}
