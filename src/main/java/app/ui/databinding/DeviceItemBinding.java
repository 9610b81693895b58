/*
 * Base type for a device row binding. It keeps three text views and the SmartDevice being shown,
 * and leaves storing a device and refreshing the views to a subclass through setDevice.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.adapter.bean.SmartDevice;

public abstract class DeviceItemBinding extends ViewDataBinding {

    /**
     * Device currently shown, possibly null. Assigning this field directly schedules no rebind,
     * unlike setDevice in the subclass.
     */
    @Bindable
    public SmartDevice device;
    @NonNull
    public final TextView deviceCount;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceStatus;

    public DeviceItemBinding(Object bindingComponent, View root, int localFieldCount, TextView deviceCount, TextView deviceName, TextView deviceStatus, ImageView roleIn) {
        super(bindingComponent, root, localFieldCount);
        this.deviceCount = deviceCount;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
    }

    public abstract void setDevice(@Nullable SmartDevice device);
}
