/*
 * Binds an order-title layout whose root is a LinearLayout with one TextView found by id, and has
 * no bindable variables. The constructor maps the view tree and hands the TextView to
 * TextOnlyBaseBinding. It then calls invalidateAll, so one pending bind is scheduled, but
 * executeBindings only clears the dirty flags because there is nothing to write into the views.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.personal.R;

public class OrderTitleBinding extends TextOnlyBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.order_title is stored under slot 1, so mapBindings returns it at bindings[1]; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.order_title, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // OrderTitleBinding
    public OrderTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the one id-mapped view.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
