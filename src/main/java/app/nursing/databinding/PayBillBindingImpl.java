/*
 * Binds the bill-payment screen. The constructor finds the root and twelve children by id, casts
 * them to the title bar, image, layout, list, switch and text view types that PayBillLayoutBinding
 * takes, and keeps the root. Nothing is bound from data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag bit.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding9.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class PayBillBindingImpl extends PayBillLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets an index from 1 to 12, with 0 kept for the root, and the index decides
        // which cast and parameter receive that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bt_pay_bill, 1);
        sViewsWithIds.put(ViewIds.rv_bill_detail, 2);
        sViewsWithIds.put(ViewIds.ll_pay_way, 3);
        sViewsWithIds.put(ViewIds.tv_qbdk, 4);
        sViewsWithIds.put(ViewIds.tv_wallet_pay, 5);
        sViewsWithIds.put(ViewIds.sw_integral_pay, 6);
        sViewsWithIds.put(ViewIds.rl_pay, 7);
        sViewsWithIds.put(ViewIds.tv_pay_way, 8);
        sViewsWithIds.put(ViewIds.iv_pay_way_in, 9);
        sViewsWithIds.put(ViewIds.place_order_bottom_view, 10);
        sViewsWithIds.put(ViewIds.total_money, 11);
        sViewsWithIds.put(ViewIds.sure_pay, 12);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PayBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PayBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order: 1 title, 9 image, 3 and 10 linear layouts, 7 relative layout, 2 list,
        // 12 text, 6 switch, then 11, 8, 4 and 5 as text views.
        super(bindingComponent, root, 0
                , (BackTitleView) bindings[1]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[12]
                , (Switch) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so a first pass is scheduled, and hasPendingBindings stays true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable exists here, yet true comes back for any id.
     */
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
