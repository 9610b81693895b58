/*
 * Declares the binding type for a title item that shows a CloudPhoneTitle. It holds a TextView and
 * a divider View, and mTitle is the bindable variable that a subclass fills through setTitle.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.adapter.bean.CloudPhoneTitle;

public abstract class BaseTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @Bindable
    public CloudPhoneTitle mTitle;

    public BaseTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Null is accepted, as the annotation allows; what the views show in that case is decided by
     * the implementing subclass.
     */
    public abstract void setTitle(@Nullable CloudPhoneTitle Title);
}
