/*
 * Declares the typed views of one message row (icon, title, tips, time and count) plus the
 * bindable row data. The constructor stores the views that the subclass passes in. The subclass
 * implements setItemData, which stores the data and refreshes the row's texts.
 */
package app.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.message.net.bean.MessageItemData;

public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView drawableView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public MessageItemData mItemData;
    /**
     * The view parameters come in the order time, tips, title, count, which differs from the field
     * order, so subclasses must pass the views in exactly this order.
     */
    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView drawableView, TextView timeView, TextView tipsView, TextView titleView
        , TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawableView = drawableView;
        this.timeView = timeView;
        this.tipsView = tipsView;
        this.titleView = titleView;
        this.countView = countView;
    }
    public abstract void setItemData(@Nullable MessageItemData itemData);
}
