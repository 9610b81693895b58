/*
 * Base type for a device summary binding. It holds a title and a subtitle text view plus the
 * SmartDevice to display, and a subclass must implement setDevice to store the device and refresh
 * the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.adapter.bean.SmartDevice;

public abstract class DeviceSummaryBinding extends ViewDataBinding {

    /**
     * Device to display, possibly null.
     */
    @Bindable
    public SmartDevice device;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public DeviceSummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setDevice(@Nullable SmartDevice device);
}
