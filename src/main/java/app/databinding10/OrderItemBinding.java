/*
 * Binds a LinearLayout-rooted order row with nine id'd views and no variables. The public
 * constructor maps ten slots; the private one casts them into OrderItemBaseBinding's parameter
 * order, clears the root tag, attaches the binding to the root and invalidates. executeBindings
 * writes no view data and only clears the single dirty bit.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class OrderItemBinding extends OrderItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 follow the ids in this order; slot 0 is the root, hence the size 10 given
        // to mapBindings.
        sViewsWithIds.put(ResourceIds2.order_type, 1);
        sViewsWithIds.put(ResourceIds2.order_number, 2);
        sViewsWithIds.put(ResourceIds2.order_status, 3);
        sViewsWithIds.put(ResourceIds2.top_line, 4);
        sViewsWithIds.put(ResourceIds2.service_time, 5);
        sViewsWithIds.put(ResourceIds2.service_address, 6);
        sViewsWithIds.put(ResourceIds2.bottom_line, 7);
        sViewsWithIds.put(ResourceIds2.order_money, 8);
        sViewsWithIds.put(ResourceIds2.operate_order, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[7],(TextView) bindings[9],(TextView) bindings[8],(TextView) bindings[2],(TextView) bindings[3],(TextView) bindings[1],(TextView) bindings[6],(TextView) bindings[5],(View) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; any non-zero value makes
                // hasPendingBindings true until executeBindings.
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
            this.dirtyFlags = 0;
        }
    }
}
