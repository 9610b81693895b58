/*
 * Builds the payment-result binding from a ConstraintLayout root with six identified children. The
 * public constructor has mapBindings fill a seven-slot array. The private constructor casts each
 * slot for PayResultBinding2, records the root, tags it and calls invalidateAll. invalidateAll
 * sets a nonzero dirty flag and requests a rebind. executeBindings only zeroes that flag, and
 * hasPendingBindings reports whether it is still nonzero.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class PayResultBindingImpl extends PayResultBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.pay_result_bar, 1);
        sViewsWithIds.put(ResourceIds2.pay_status, 2);
        sViewsWithIds.put(ResourceIds2.pay_result, 3);
        sViewsWithIds.put(ResourceIds2.pay_result_tips, 4);
        sViewsWithIds.put(ResourceIds2.read_order_detail, 5);
        sViewsWithIds.put(ResourceIds2.return_home, 6);
    }
    /**
     * Set to all ones initially, so the binding reads as pending from the start.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PayResultBinding2's parameter order, not slot order. For example,
        // payResult is bindings[3] (pay_result), payResultBar is bindings[1] and the ImageView
        // payStatus is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.welrino.base.widget.bar.BackTitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root, and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Made outside the lock, so the scheduling call runs without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No views are updated; clearing the flags is what marks the rebind complete.
            mDirtyFlags = 0;
        }
    }
}
