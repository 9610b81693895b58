/*
 * Builds a binding from a ConstraintLayout root with two identified children. mapBindings fills a
 * three-slot array with the root at 0, select_view at 1 and select_item_title at 2. The private
 * constructor passes the title and the view to SelectItemBinding, keeps the root and tags it. It
 * then calls invalidateAll, which sets the dirty flag and requests a rebind that executeBindings
 * completes by clearing the flag.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class SelectItemBindingImpl extends SelectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 plus root slot 0 make the array size of 3 below.
        sViewsWithIds.put(ResourceIds2.select_view, 1);
        sViewsWithIds.put(ResourceIds2.select_item_title, 2);
    }
    /**
     * Starts as all ones, so the binding counts as needing a rebind right after construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the reverse of the table: the title TextView comes from bindings[2] and the
        // plain view from bindings[1]. Swapping them would throw a ClassCastException when
        // select_view is not a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping, then setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the rebind is requested only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the monitor is not held while the rebind is scheduled.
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
        // Returns true for any id and keeps nothing.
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
            // The whole rebind is resetting the flags to zero, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
