/*
 * Binds a ConstraintLayout-rooted order list layout: three tab TextViews and an XListView are
 * located by id, passed to OrderListBaseBinding and kept as its fields. With no variables, the
 * dirty flag only records that a rebind was requested; executeBindings resets it and changes no
 * view.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

import com.welrino.base.widget.listview.XListView;

public class OrderListBinding extends OrderListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for mapBindings; 0 is the root, so the size passed below is 5.
        sViewsWithIds.put(ResourceIds2.current_order, 1);
        sViewsWithIds.put(ResourceIds2.history_order, 2);
        sViewsWithIds.put(ResourceIds2.complaint_order, 3);
        sViewsWithIds.put(ResourceIds2.order_list, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3],(TextView) bindings[1],(TextView) bindings[2],(XListView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields exist so the first scheduled rebind sees a complete binding; it
        // turns the initial -1 into 1.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag is this binding's entire rebind; hasPendingBindings reports false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
