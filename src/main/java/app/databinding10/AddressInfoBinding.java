/*
 * Concrete binding for a ConstraintLayout-rooted layout with no variables and no expressions: it
 * maps the root and three id'd views once, passes them up to AddressInfoBaseBinding, and keeps a
 * single dirty bit only so the rebind cycle completes. invalidateAll sets the bit and schedules a
 * rebind; executeBindings clears it without touching any view, so hasPendingBindings is true only
 * between those two calls.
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

public class AddressInfoBinding extends AddressInfoBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
     * called with size 4 for slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.pinyin, 1);
        sViewsWithIds.put(ResourceIds2.middle_line, 2);
        sViewsWithIds.put(ResourceIds2.address_info, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public AddressInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private AddressInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (address_info) becomes statusText; the order here follows the base constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0, (TextView) bindings[3],(View) bindings[2],(TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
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
            this.dirtyFlags = 0;
        }
    }
}
