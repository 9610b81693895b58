/*
 * Base class for checkable info item views built on a data binding. initView sets up the colors
 * and pixel text sizes that subclasses use to restyle their text in setChecked.
 */
package app.health.urine.item;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.format.DateFormatter;
import app.databinding4.DimenRes;
import app.ui.base.BindingLayout;

public abstract class AbstractItemView<V extends ViewDataBinding,T> extends BindingLayout<V> implements CheckableItem<T> {
    public int activeColor;
    public int inactiveColor;
    public int bigTextSize;
    public int smallTextSize;

    public AbstractItemView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        activeColor = Color.parseColor("#000000");
        inactiveColor = Color.parseColor("#808080");
        // The sizes are stored in pixels because setChecked applies them with COMPLEX_UNIT_PX,
        // which avoids a second scaling.
        bigTextSize = DateFormatter.dimenToPx(getContext(), DimenRes.x9);
        smallTextSize = DateFormatter.dimenToPx(getContext(), DimenRes.x6);
    }

    /**
     * The default ignores the data. Subclasses override it to fill their bindings.
     */
    public CheckableItem bind(T data) {
        return this;
    }
}
