/*
 * Locates a bar and a RecyclerView inside a ConstraintLayout and hands them to the base binding.
 * With no data to bind, the cycle only tracks one pending bit: the constructor's invalidateAll
 * sets it, and executeBindings clears it without touching any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class RoleListBindingImpl extends RoleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The bar goes to slot 1 and the list to slot 2, after the root at slot 0, giving the
        // three slots requested from mapBindings.
        sViewsWithIds.put(ViewIds.role_list_bar, 1);
        sViewsWithIds.put(ViewIds.role_list, 2);
    }


    public RoleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once from the layout and handed to the base class.
    private RoleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes first in the argument order even though it sits at slot 2, matching the
        // base constructor's parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (MultiBackTitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending state with the single bit, value 1, so hasPendingBindings
            // reports true until executeBindings runs.
            this.dirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
