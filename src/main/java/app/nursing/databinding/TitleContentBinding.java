/*
 * Declares a row of two text views and a divider, with a bindable StringPair item that the
 * subclass copies into the texts when it rebinds.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.pair.StringPair;

public abstract class TitleContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider;
    /**
     * Set through setItem in the subclass, which also flags it dirty.
     */
    @Bindable
    public StringPair mItem;
    @NonNull
    public final TextView titleText;

    /**
     * lineView becomes divider, and the two text views must follow in parameter order.
     */
    public TitleContentBinding(Object bindingComponent, View root, int localFieldCount, View lineView, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.divider = lineView;
        this.titleText = tvContent;
        this.contentText = tvTitle;
    }

    public abstract void setItem(@Nullable StringPair sp);
}
