/*
 * Builds the order-screen binding from an inflated ConstraintLayout with fourteen identified
 * children and keeps a dirty flag for pending rebinds. The public constructor maps the view tree
 * into a fifteen-slot array. The private constructor casts each slot to the type
 * OrderDetailBinding2 expects and passes them in that class's parameter order. It then tags the
 * root and calls invalidateAll to request the first rebind. executeBindings only clears the flag,
 * and no variable or observed field feeds into it.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class OrderDetailBindingImpl extends OrderDetailBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.order_detail_fragment, 1);
        sViewsWithIds.put(ResourceIds2.bottom_line, 2);
        sViewsWithIds.put(ResourceIds2.order_operate, 3);
        sViewsWithIds.put(ResourceIds2.cancel_order, 4);
        sViewsWithIds.put(ResourceIds2.evaluate_again, 5);
        sViewsWithIds.put(ResourceIds2.complaint_content, 6);
        sViewsWithIds.put(ResourceIds2.complaint_again, 7);
        sViewsWithIds.put(ResourceIds2.accept_deal, 8);
        sViewsWithIds.put(ResourceIds2.no_vertify_content, 9);
        sViewsWithIds.put(ResourceIds2.complaint_order, 10);
        sViewsWithIds.put(ResourceIds2.complaint_line, 11);
        sViewsWithIds.put(ResourceIds2.evaluate_order, 12);
        sViewsWithIds.put(ResourceIds2.evaluate_line, 13);
        sViewsWithIds.put(ResourceIds2.ensure_order, 14);
    }
    /**
     * Every bit is set at first, so hasPendingBindings returns true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must be one more than the highest slot in sViewsWithIds, or mapBindings has
        // no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameters rather than table order. For example,
        // acceptDeal takes bindings[8] (accept_deal), bottomLine takes bindings[2] and
        // orderOperate takes bindings[3]. Reordering either list without the other mismatches
        // views silently when types agree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value other than zero keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so that scheduling the rebind does not hold this
        // object's lock.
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
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, matching the zero local field count passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work done, so after this hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
