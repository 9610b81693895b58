/*
 * Base binding for a row describing one server address: name, address, port and status texts plus
 * an icon are fixed at construction, and the ServerAddressInfo to show is kept in the bindable
 * field mServerAddressInfo. Subclasses implement setServerAddressInfo to store that value and
 * update the views.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.common.ui.widget.bean.ServerAddressInfo;

/**
 * 简单传递值的Binding
 */
public abstract class AbstractServerAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView portView;
    @NonNull
    public final TextView statusView;
    @Bindable
    public ServerAddressInfo mServerAddressInfo;

    public AbstractServerAddressBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView addressView, ImageView iconView, TextView portView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.addressView = addressView;
        this.iconView = iconView;
        this.portView = portView;
        this.statusView = statusView;
    }

    public abstract void setServerAddressInfo(@Nullable ServerAddressInfo serverAddressInfo);
}
