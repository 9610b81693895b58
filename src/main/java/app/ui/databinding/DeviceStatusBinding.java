/*
 * Fills a device row's name, detail and account TextViews from a Device object. setVariable or
 * setDevice stores the Device, marks the device-changed flag and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the three strings and
 * pushes them through TextBindingAdapter. The constructor maps five view slots, passes three to
 * DeviceItemBaseBinding and keeps the root and account view here. It ends with invalidateAll so
 * the first pass runs.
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

import app.databinding6.ViewIds;

import binding.adapter.TextBindingAdapter;

import com.welrino.device.ui.adapter.bean.Device;

public class DeviceStatusBinding extends DeviceItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the bind-status view is found by id, in slot 4; slots 1 to 3 (name, account,
        // detail) come from layout tags.
        sViewsWithIds.put(ViewIds.device_bind_status, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView accountText;

    // dirty flags: 0x1 device changed, 0x2 full rebind requested
    public long mDirtyFlags = -1L;
    public DeviceStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        // Views located through their binding tags have those tags cleared once captured;
        // bindStatus came from sViewsWithIds and is left as is.
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (TextView) bindings[2];
        this.accountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the device; any other id is reported back as not set, and a non-Device
        // value fails the cast.
        if (10 == variableId) {
            setDevice((Device) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable Device Device) {
        this.device = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 are notified before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setDevice arriving while the
            // texts are being set raises a fresh flag and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDetail = null;
        java.lang.String deviceName = null;
        java.lang.String deviceAccount = null;
        Device device = this.device;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null device all three strings stay null and are still handed to the
                // adapter, so the views are overwritten rather than left holding a previous
                // device's text.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                    // read device.detail
                    deviceDetail = device.getDetail();
                    // read device.account
                    deviceAccount = device.getAccount();
                }
        }
        // The 0x3 mask covers both a device change and a full rebind; right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.detailText, deviceDetail);
            TextBindingAdapter.setText(this.nameText, deviceName);
            TextBindingAdapter.setText(this.accountText, deviceAccount);
        }
    }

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
