/*
 * Abstract binding for a device row. It holds three TextViews supplied by a subclass constructor
 * after view mapping, plus the Device being shown. setDevice is left to the subclass so it can
 * mark its own dirty flags and schedule its own rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.adapter.bean.Device;

public abstract class DeviceItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindStatus;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView nameText;
    @Bindable
    public Device device;

    public DeviceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView bindStatus, TextView detailText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindStatus = bindStatus;
        this.detailText = detailText;
        this.nameText = nameText;
    }
    public abstract void setDevice(@Nullable Device Device);
}
