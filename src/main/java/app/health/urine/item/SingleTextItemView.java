/*
 * Item view that shows a single ValueUnit built from getPrimaryText and getSecondaryText. Both
 * return null here, so subclasses override them to supply text. Checking restyles only titleText,
 * reading its sizes through the size getters.
 */
package app.health.urine.item;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import app.health.LayoutRes;
import app.health.databinding.HealthDetailBaseBinding;

public class SingleTextItemView<T> extends AbstractItemView<HealthDetailBaseBinding, T> {
    public SingleTextItemView(Context context) {
        super(context);
    }

    @Override
    public CheckableItem bind(T data) {
        // Each bind creates a new ValueUnit rather than changing the one held by the binding.
        ValueUnit valueUnit = new ValueUnit(getPrimaryText(data), getSecondaryText(data));
        this.viewDataBinding.setInfo(valueUnit);
        return this;
    }

    public String getSecondaryText(T data) {
        return null;
    }

    public String getPrimaryText(T data) {
        return null;
    }

    /**
     * setChecked reads the sizes through these getters, so a subclass can override them to change
     * the checked and unchecked sizes.
     */
    public float getBigTextSize() {
        return bigTextSize;
    }

    @Override
    public int getResId() {
        return LayoutRes.single_item_view;
    }

    public float getSmallTextSize() {
        return smallTextSize;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.viewDataBinding.titleText.setTextColor(isChecked ? activeColor : inactiveColor);
        this.viewDataBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, isChecked ? getBigTextSize() : getSmallTextSize());
        this.viewDataBinding.titleText.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
    }
}
