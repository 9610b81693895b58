/*
 * Binds the device fragment layout, which has a ConstraintLayout root and one view registered by
 * id, and no bound variables, so a rebind only clears the dirty flag. The constructor maps two
 * slots from the inflated root. It hands slot 1 to FrameBaseBinding, keeps slot 0 as rootLayout
 * and tags the root. It then calls invalidateAll, which sets the flag and asks the library to
 * schedule executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

public class DeviceFragmentBinding extends FrameBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is reserved for the view with this id; slot 0 is always the
        // root.
        sViewsWithIds.put(ViewIds.device_fragment_layout, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The -1 lasts only until the constructor's invalidateAll replaces it with 0x1;
     * executeBindings resets it to 0, and hasPendingBindings tests exactly that.
     */
    public long mDirtyFlags = -1L;
    public DeviceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
