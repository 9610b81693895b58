/*
 * Binds the bill-item layout by finding the root and six child views by id, passing the children
 * to BillItemLayoutBinding and keeping the root. Nothing is bound from data, so the flag methods
 * only record and clear a requested rebind.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding9.ViewIds;

public class BillItemBindingImpl extends BillItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 6 follow the root at index 0, and each must match its cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_bill_time_cycle, 1);
        sViewsWithIds.put(ViewIds.bill_line, 2);
        sViewsWithIds.put(ViewIds.tv_bill_title, 3);
        sViewsWithIds.put(ViewIds.tv_bill_cout, 4);
        sViewsWithIds.put(ViewIds.bill_per_price, 5);
        sViewsWithIds.put(ViewIds.tv_total_cost, 6);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BillItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the line view. Indexes 5, 4, 1, 3 and 6 then fill perPrice, billCount,
        // billTimeCycle, billTitle and totalCost, in that order.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass clears
        // the flag.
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
     * No variable is stored, yet any id is reported as set.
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
