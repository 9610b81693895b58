/*
 * Locates the roleOperate text view under a LinearLayout root and hands it to the base binding.
 * The layout binds no data, so the binding cycle only tracks one pending bit: invalidateAll in the
 * constructor sets it, and executeBindings clears it without writing to any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

public class RoleOperateBindingImpl extends RoleOperateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cast from slot 0 of the mapped array, so construction fails with a ClassCastException if the
     * layout's root is not a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.role_operate, 1);
    }


    public RoleOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1, placed there by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Views are mapped once from the layout and handed to the base class.
    private RoleOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Always false: with a local field count of 0, there is nothing observed to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
