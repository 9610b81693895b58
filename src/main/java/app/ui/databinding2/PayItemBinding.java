/*
 * Declares the bound fields of a pay item row: one PayItemData value plus a divider, an icon and
 * two text views. The views are fixed at construction, while the item is changed through
 * setPayItem, which each concrete subclass implements.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.pay.ui.adapter.bean.PayItemData;

public abstract class PayItemBinding extends ViewDataBinding {
    @Bindable
    public PayItemData mPayItem;
    @NonNull
    public final View payItemDivider;
    @NonNull
    public final ImageView payItemIcon;
    @NonNull
    public final TextView payItemTitle;
    @NonNull
    public final TextView payItemAmount;


    public PayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View payItemDivider
        , ImageView payItemIcon
        , TextView payItemTitle
        , TextView payItemAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payItemDivider = payItemDivider;
        this.payItemIcon = payItemIcon;
        this.payItemTitle = payItemTitle;
        this.payItemAmount = payItemAmount;
    }
    public abstract void setPayItem(@Nullable PayItemData payItem);

}
