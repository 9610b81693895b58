/*
 * Abstract binding base for an item row with a title TextView, a content TextView and a bindable
 * ItemInfo. ItemInfoItemBinding implements setItemInfo to store the value and schedule the text
 * update.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.widget.bean.ItemInfo;

public abstract class ItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @Bindable
    public ItemInfo itemInfo;

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
    }
    /**
     * Each implementation decides which text each view receives from the value.
     */
    public abstract void setItemInfo(@Nullable ItemInfo itemInfo);
}
