/*
 * Concrete binding for a payment option row that declares no variables. mapBindings fills a 5-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 4 come from the ids below. The private
 * constructor reorders those slots into the base constructor's icon, line, label, selection order,
 * then tags the root and invalidates. The dirty-flag word afterwards only signals that
 * executeBindings, which clears it, is still due.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.ViewIds;

public class PayBindingImpl extends AbstractPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registration order differs from argument order: the line is slot 1 but the second
        // argument, and the icon is slot 2 but the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pay_title_line, 1);
        sViewsWithIds.put(ViewIds.iv_pay, 2);
        sViewsWithIds.put(ViewIds.pay_way, 3);
        sViewsWithIds.put(ViewIds.pay_way_select, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public PayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root slot plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private PayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (ImageView) bindings[2],
                (View) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /** @hide */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** @hide */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** @hide */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /** @hide */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    /** @hide */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
