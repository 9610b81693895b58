/*
 * Maps the server-address layout into ServerAddressBaseBinding. mapViews fills four slots: the
 * root ConstraintLayout in slot 0 and three views by resource id. The constructor casts slots 2, 1
 * and 3 into the refresh layout, title bar and list arguments. No data is bound: invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class ServerAddressBinding2 extends ServerAddressBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.server_address_bar, 1);
        sViewsWithIds.put(ResourceIds2.refresh_address_info, 2);
        // refresh_address_info sits in slot 2 and is cast to SwipeRefreshLayout in the
        // constructor, so the view inflated under that id must be one.
        sViewsWithIds.put(ResourceIds2.server_address_list, 3);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ServerAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private ServerAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.welrino.base.widget.bar.MultiBackTitleView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set, and it marks the binding dirty so one
        // rebind pass runs.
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
        // There are no variables, so every id returns true and the value is dropped.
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
            this.mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent,
                                     View root) {
        // The slot count of 4 is the root plus the three ids above.
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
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
