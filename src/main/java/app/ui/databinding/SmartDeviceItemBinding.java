/*
 * Shows a SmartDevice in a list row: its name as the title text, a subtitle visible only when the
 * device is bound, and an indicator view visible only when the device has been clicked. setDevice
 * stores the device, flags the change and requests a rebind. executeBindings takes the flags under
 * the lock, reads the three values from the device and applies them. All four view slots are
 * mapped from layout tags, since no ids are registered.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.adapter.TextBindingAdapter;

import com.welrino.device.ui.adapter.bean.SmartDevice;

public class SmartDeviceItemBinding extends DeviceSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Because this is null, every child view is found through its binding tag, which is why each
     * captured view has its tag cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View indicatorView;

    // dirty flags: 0x1 device changed, 0x2 full rebind requested
    public long mDirtyFlags = -1L;
    public SmartDeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SmartDeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to DeviceSummaryBinding's constructor; titleText and subtitleText used
        // just below are the parent's fields.
        super(bindingComponent, root, 0
        , (TextView) bindings[2], (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorView = (View) bindings[1];
        this.indicatorView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first executeBindings applies the device, or its absence,
        // to all three views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the device is variable id 8; other ids return false and leave the row untouched.
        if (8 == variableId) {
            setDevice((SmartDevice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable SmartDevice Device) {
        this.device = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a concurrent setDevice from
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deviceIsBind = false;
        int indicatorViewAndroidVisibilityVisibleViewINVISIBLE = 0;
        boolean androidIsDeviceClicked = false;
        java.lang.String deviceName = null;
        int subtitleTextAndroidVisibilityVisibleViewINVISIBLE = 0;
        SmartDevice device = this.device;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null device leaves both booleans false and the name null, which hides the
                // subtitle and indicator and passes a null title to the adapter.
                if (device != null) {
                    // read device.isBind()
                    deviceIsBind = device.isBind();
                    // read device.name
                    deviceName = device.getName();
                    // read device.isDeviceClicked()
                    androidIsDeviceClicked = device.isDeviceClicked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceIsBind) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidIsDeviceClicked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read deviceIsBind ? View.VISIBLE : View.INVISIBLE
                subtitleTextAndroidVisibilityVisibleViewINVISIBLE = ((deviceIsBind) ? (View.VISIBLE) : (View.INVISIBLE));

                // read device.isDeviceClicked() ? View.VISIBLE : View.INVISIBLE
                indicatorViewAndroidVisibilityVisibleViewINVISIBLE = ((androidIsDeviceClicked) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: a bound device that has not been clicked gives subtitle VISIBLE and indicator
        // INVISIBLE; INVISIBLE keeps each view's space in the layout, so the row does not shift
        // when these states change.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, deviceName);
            this.subtitleText.setVisibility(subtitleTextAndroidVisibilityVisibleViewINVISIBLE);
            this.indicatorView.setVisibility(indicatorViewAndroidVisibilityVisibleViewINVISIBLE);
        }
    }

    /**
     * Nonzero flags mean a setDevice or invalidateAll has not yet been followed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
