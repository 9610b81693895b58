/*
 * Binds the call list layout. A three-slot map places the root at slot 0, the SwipeRefreshLayout
 * at 1 and the RecyclerView at 2, and the private constructor passes them on in
 * recycler-then-refresh order. The layout carries no variables or observables, so each binding
 * pass only resets dirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding6.ViewIds;

public class CallListBinding extends BaseCallListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps every bit set until invalidateAll lowers it to 1 in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.refresh_call, 1);
        viewIdMap.put(ViewIds.phone_list, 2);
    }

    public CallListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private CallListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[2] is passed as the recycler and views[1] as the refresh layout, which matches the
        // base constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0, (RecyclerView) views[2], (SwipeRefreshLayout) views[1]);
        this.rootLayout = ((LinearLayout) views[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings; until that pass runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
