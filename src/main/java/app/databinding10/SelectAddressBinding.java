/*
 * Maps the address-picker layout into SelectAddressBaseBinding. mapViews fills nine slots: the
 * root LinearLayout in slot 0 and eight views found by resource id. The private constructor casts
 * them and hands them to the base in its argument order. There is no data variable: invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings only clears it. The binding exists
 * to give callers typed view fields and the root.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class SelectAddressBinding extends SelectAddressBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.select_address_bar, 1);
        sViewsWithIds.put(ResourceIds2.current_address_title, 2);
        sViewsWithIds.put(ResourceIds2.current_address, 3);
        sViewsWithIds.put(ResourceIds2.location_again, 4);
        sViewsWithIds.put(ResourceIds2.history_address_title, 5);
        sViewsWithIds.put(ResourceIds2.delete_history, 6);
        sViewsWithIds.put(ResourceIds2.history_address_list, 7);
        // Slots 1 to 8 here plus the root make up the nine entries requested in mapViews.
        sViewsWithIds.put(ResourceIds2.address_info_list, 8);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public SelectAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private SelectAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not slot order. Slot 8 (address_info_list)
        // comes first, and slot 1 (select_address_bar) comes last, cast to the title bar type.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.welrino.base.widget.bar.MultiTitleView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first scheduled pass
        // sees bit 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the only work, and it ends the pending state.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent,
                                     View root) {
        // Nine slots: index 0 for the root and 1 to 8 for the ids above.
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
