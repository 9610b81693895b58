/*
 * Wires the merchant row layout into MerchantItemBaseBinding with no bound data. mapViews fills
 * eleven slots, the root RelativeLayout plus ten views found by resource id. The private
 * constructor casts ten of them and passes them in the base constructor's argument order.
 * setVariable stores nothing and executeBindings only clears the dirty flags, so a rebind leaves
 * every view as it was. The binding therefore serves as typed access to the row's views and root.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class MerchantItemBinding extends MerchantItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.top_line, 1);
        sViewsWithIds.put(ResourceIds2.merchant_content_view, 2);
        sViewsWithIds.put(ResourceIds2.img, 3);
        sViewsWithIds.put(ResourceIds2.merchant_type, 4);
        sViewsWithIds.put(ResourceIds2.tv_merchant_name, 5);
        sViewsWithIds.put(ResourceIds2.tv_distance, 6);
        sViewsWithIds.put(ResourceIds2.tv_merchant_telphone, 7);
        sViewsWithIds.put(ResourceIds2.merchant_address, 8);
        sViewsWithIds.put(ResourceIds2.click_me, 9);
        // Slots 1 to 10 are filled by resource id and slot 0 is the root. The count of 11 in
        // mapViews must stay one above the highest slot here.
        sViewsWithIds.put(ResourceIds2.bottom_line, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;

    public MerchantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private MerchantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not slot order. For example, slot 10
        // (bottom_line) goes first, and slot 5 (tv_merchant_name) lands in the merchantName
        // parameter.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the single bit 0x1 and schedules a rebind, and the resulting
        // executeBindings pass just clears it.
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
        // The layout has no variables, so this returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, which is what lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent,
                                     View root) {
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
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
