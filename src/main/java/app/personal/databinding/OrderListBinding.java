/*
 * Binds the order list layout to its views. The public constructor has mapBindings walk the tree
 * once into a seven-slot array using the static id table. The private constructor casts those
 * slots into the base class, keeping slot 0 as the root ConstraintLayout. No data is bound:
 * mDirtyFlags, guarded by this object's lock, only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.welrino.base.widget.GlideCircleImageView;

public class OrderListBinding extends OrderListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Six ids fill slots 1 to 6; with slot 0 for the root, the array has 7 slots.
        OrderListBinding.sViewsWithIds.put(ViewIds.bg_view, 1);
        OrderListBinding.sViewsWithIds.put(ViewIds.user_head, 2);
        OrderListBinding.sViewsWithIds.put(ViewIds.user_name, 3);
        OrderListBinding.sViewsWithIds.put(ViewIds.order_bg, 4);
        OrderListBinding.sViewsWithIds.put(ViewIds.order_list, 5);
        OrderListBinding.sViewsWithIds.put(ViewIds.user_info_list, 6);
    }

    public OrderListBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 7, OrderListBinding.sIncludes, OrderListBinding.sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private OrderListBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // bg_view (slot 1) and order_bg (slot 4) are cast to LinearLayout. The two RecyclerViews
        // go in as slot 5 (order_list) and then slot 6 (user_info_list).
        super(component, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (GlideCircleImageView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Leaves a rebind pending right after construction, so hasPendingBindings reports true
        // until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so running the bindings only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }
}
