/*
 * Binds a layout whose root is a ConstraintLayout with seven identified child views, and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the root into an
 * eight-slot array. The private constructor hands the typed children to ServerAddressBinding,
 * keeps the root and then calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings later clears the flags, so hasPendingBindings turns from true back to
 * false.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class AddressItemBindingImpl extends ServerAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.top_line, 1);
        sViewsWithIds.put(ResourceIds2.server_address_view, 2);
        sViewsWithIds.put(ResourceIds2.divide_line, 3);
        sViewsWithIds.put(ResourceIds2.set_def_address, 4);
        sViewsWithIds.put(ResourceIds2.edit_address, 5);
        sViewsWithIds.put(ResourceIds2.delete_address, 6);
        sViewsWithIds.put(ResourceIds2.bottom_line, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from construction on. Each read
     * and write of it in this class happens under the instance lock.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot the table gives its view. For example, bindings[7]
        // is bottom_line and bindings[1] is top_line. If a slot changes in the table, it must
        // change here too, or a view of the wrong type is cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.welrino.common.ui.widget.ServerAddressView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it, before setRootTag attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so all view fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass that calls executeBindings
        // does not hold the monitor.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here. Zeroing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
