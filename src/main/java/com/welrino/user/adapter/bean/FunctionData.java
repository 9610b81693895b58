/*
 * Holds one adapter list entry: a title resource id, a drawable id and an integer type tag. The
 * constructor sets all three, and they are readable through public fields or getters.
 */
package com.welrino.user.adapter.bean;

public class FunctionData {

    public int drawableId;
    public int titleResId;
    public int functionType;

    /**
     * Arguments come in the order title, drawable, type, not the field order. Swapping the first
     * two ints still compiles.
     */
    public FunctionData(int titleResId, int drawableId, int functionType) {
        this.titleResId = titleResId;
        this.drawableId = drawableId;
        this.functionType = functionType;
    }


    public int getDrawableId() {
        return drawableId;
    }

    public int getFunctionType() {
        return functionType;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }
}
