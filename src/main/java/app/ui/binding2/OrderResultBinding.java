/*
 * Builds the pay-result binding from an inflated page. mapBindings places the title bar and four
 * text views in slots 1 to 5 by id, and the private constructor casts them for
 * OrderResultBaseBinding. The LinearLayout root from slot 0 is kept here. Nothing is bound, so the
 * dirty flag only marks that one empty pass is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrino.base.widget.bar.BackTitleView;

import com.ralvalix.clez.R;

/**
 * Finds the views of its layout by id; there is nothing to bind.
 */
public class OrderResultBinding extends OrderResultBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // PayResultBinding2 has some of the same ids, but each class keeps its own static table,
        // so their slot numbers do not interact.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pay_result, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.read_order_detail, 4);
        sViewsWithIds.put(R.id.return_home, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public OrderResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BackTitleView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Any id returns true without the value being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

}
