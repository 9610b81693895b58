/*
 * Binds the place-order screen layout to PlaceOrderBaseBinding as a fixed set of typed views with
 * no data variables. mapViews collects twenty-six slots: the root plus twenty-five views located
 * by resource id. The private constructor casts each slot and passes the results in the base
 * constructor's argument order. After tagging the root, the constructor calls invalidateAll, which
 * sets one dirty bit and requests a rebind. executeBindings then only clears the flags, so
 * hasPendingBindings turns false without any view being written.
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

public class PlaceOrderBinding2 extends PlaceOrderBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.place_order_bar, 1);
        sViewsWithIds.put(ResourceIds2.place_order_address, 2);
        sViewsWithIds.put(ResourceIds2.server_address_view, 3);
        sViewsWithIds.put(ResourceIds2.order_info, 4);
        sViewsWithIds.put(ResourceIds2.ll_pay_way, 5);
        sViewsWithIds.put(ResourceIds2.rl_total_fee, 6);
        sViewsWithIds.put(ResourceIds2.tv_total_fee_title, 7);
        sViewsWithIds.put(ResourceIds2.tv_total_fee, 8);
        sViewsWithIds.put(ResourceIds2.rl_subsidy, 9);
        sViewsWithIds.put(ResourceIds2.tv_subsidy, 10);
        sViewsWithIds.put(ResourceIds2.tv_subsidy_fee, 11);
        sViewsWithIds.put(ResourceIds2.tv_subsidy_free_fee, 12);
        sViewsWithIds.put(ResourceIds2.sw_subsidy_pay, 13);
        sViewsWithIds.put(ResourceIds2.v_subsidy_line, 14);
        sViewsWithIds.put(ResourceIds2.rl_pay, 15);
        sViewsWithIds.put(ResourceIds2.pay_way, 16);
        sViewsWithIds.put(ResourceIds2.pay_way_content, 17);
        sViewsWithIds.put(ResourceIds2.iv_pay_way_in, 18);
        sViewsWithIds.put(ResourceIds2.demand_size, 19);
        sViewsWithIds.put(ResourceIds2.place_order_bottom_view, 20);
        sViewsWithIds.put(ResourceIds2.rl_fee, 21);
        sViewsWithIds.put(ResourceIds2.tv_actual_title, 22);
        sViewsWithIds.put(ResourceIds2.tv_actual_fee, 23);
        sViewsWithIds.put(ResourceIds2.sure_place_order, 24);
        // Slot numbers run from 1 to 25 in the order the ids are listed, and slot 0 is kept for
        // the root. Any new id needs the 26 passed to mapBindings raised, so that the array still
        // reaches the highest slot.
        sViewsWithIds.put(ResourceIds2.place_order_bottom_line, 25);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;

    public PlaceOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private PlaceOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. For example, slot 19 (demand_size) is passed first
        // as a TextView, and slot 1 (place_order_bar) is passed eighth as the title bar view. Each
        // cast must match the view class inflated for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (com.welrino.base.widget.bar.BackTitleView) bindings[1]
                , (android.view.View) bindings[25]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.welrino.common.ui.widget.ServerAddressView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.Switch) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[14]);
        // The root comes from slot 0. Its tag is cleared before setRootTag records this binding on
        // it.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1. The lock pairs with the
        // writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set, so every id is reported as handled and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // This pass only resets the flags and writes no view.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent,
                                     View root) {
        // The count of 26 is the root in slot 0 plus the 25 ids registered above.
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit 0x1, rather than ORing it in, before
                // scheduling the rebind.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
