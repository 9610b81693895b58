/*
 * Binds a SmartDevice to a device row. setDevice stores the device, sets bit value 1 and schedules
 * a rebind, while invalidateAll sets bit value 2. On the next executeBindings, either bit copies
 * the device name into its text view and sets the status view's visibility from isBind(). The
 * count view is located by id but not bound. The bits live in one long guarded by the instance
 * lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

import com.welrino.device.ui.adapter.bean.SmartDevice;

public class DeviceItemBindingImpl extends DeviceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for views found by id: the count view goes to slot 3 and the role image to
     * slot 4. The name and status views take slots 1 and 2 through their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.device_count, 3);
        sViewsWithIds.put(ViewIds.role_in, 4);
    }


    public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once from the layout and handed to the base class.
    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 becomes deviceCount, slot 1 becomes
        // deviceName, and slot 2 becomes deviceStatus.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[4]);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean v = true;
        // 8 is the id under which setVariable and notifyPropertyChanged both refer to device.
        // Other ids return false.
        if (8 == variableId) {
            setDevice((SmartDevice) variable);
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public void setDevice(@Nullable SmartDevice device) {
        this.device = device;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean bindable;
        String name;
        // Snapshot and clear the bits in one locked step, so a setDevice arriving during this pass
        // marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int visibility;
        SmartDevice device = this.device;
        visibility = 0;
        name = null;
        bindable = false;
        // Example: flags of 2 after invalidateAll give 2 & 3 = 2, so the device is read and both
        // views are refreshed.
        long deviceIsBind = dirtyFlags & 3L;
        if (deviceIsBind != 0L) {
            // With a null device, bindable stays false and name stays null, so the name view is
            // handed null and the status view is hidden.
            if (device != null) {
                bindable = device.isBind();
                name = device.getName();
            }
            if (deviceIsBind != 0L) {
                if (bindable) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // The status view is hidden (INVISIBLE) for devices that are not bound.
            if (!bindable) {
                visibility = 4;
            }
        }
        deviceIsBind = dirtyFlags & 3L;
        if (deviceIsBind != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, name);
            // visibility stays 0, which is View.VISIBLE, only when isBind() returned true.
            this.deviceStatus.setVisibility(visibility);
        }
    }


}
