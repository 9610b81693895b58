/*
 * Maps a server list row layout into ServerItemBaseBinding and routes variable id 38 to
 * setServerData. mapViews fills eleven slots: the root ConstraintLayout plus ten views by resource
 * id. The constructor casts the slots and passes them in the base constructor's order.
 * invalidateAll sets bit 0x2 and schedules a rebind, and executeBindings only clears the flags
 * without writing any view.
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

public class ServerItemBinding2 extends ServerItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.img, 1);
        sViewsWithIds.put(ResourceIds2.server_type, 2);
        sViewsWithIds.put(ResourceIds2.tv_service, 3);
        sViewsWithIds.put(ResourceIds2.evaluate_stars, 4);
        sViewsWithIds.put(ResourceIds2.evaluate_level, 5);
        sViewsWithIds.put(ResourceIds2.tv_price, 6);
        sViewsWithIds.put(ResourceIds2.tv_sale_count, 7);
        sViewsWithIds.put(ResourceIds2.company, 8);
        sViewsWithIds.put(ResourceIds2.merchant_address, 9);
        // The mapping array needs eleven entries, so that slot 10 (click_me) fits alongside the
        // root in slot 0.
        sViewsWithIds.put(ResourceIds2.click_me, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ServerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private ServerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor. Slot 10 (click_me) comes first, then slot 8
        // (company) and slot 5 (evaluate_level), then slots 4 and 1 as the two ImageView
        // arguments, ending with slot 3 (tv_service). A mismatched view class in any slot fails
        // the cast during construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Id 38 is the only variable accepted, and other ids return false. A non-null value of
        // another type throws ClassCastException at the cast.
        if (38 == variableId) {
            setServerData((com.welrino.server.net.bean.ServerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServerData(@Nullable com.welrino.server.net.bean.ServerData ServerData) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Resets every bit, which is all this pass does.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent,
                                     View root) {
        // Eleven slots: the root plus ten ids.
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1. hasPendingBindings only checks for a nonzero value, so
                // either bit marks the binding pending.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
