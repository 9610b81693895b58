/*
 * Binds the bill-detail layout by mapping the root and seven child views into an array, passing
 * the children to BillDetailLayoutBinding in a fixed order and keeping the root. No data reaches
 * the views, so the flag methods only record, report and clear a requested rebind.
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

public class BillDetailBindingImpl extends BillDetailLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its index in the array that mapBindings fills. Index 0 is kept for the
        // root, so the ids take 1 to 7, and any index changed here must also change in the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_bill_time_cycle, 1);
        sViewsWithIds.put(ViewIds.tv_bill_status, 2);
        sViewsWithIds.put(ViewIds.bill_line, 3);
        sViewsWithIds.put(ViewIds.tv_pay_time, 4);
        sViewsWithIds.put(ViewIds.tv_total, 5);
        sViewsWithIds.put(ViewIds.tv_bill_detail, 6);
        sViewsWithIds.put(ViewIds.tv_pay_bill, 7);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root at index 0 plus the seven indexes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor: index 3 goes in as the line view,
        // then 6, 2, 1, 7, 4 and 5 as the text views.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so a first pass is scheduled, and hasPendingBindings reports true until
        // that pass runs.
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
     * No variable is stored, yet true is returned for any id.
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
        // No view takes a bound value, so a pass only clears the flag that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
