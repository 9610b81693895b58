/*
 * Binds the payment result layout. mapBindings fills six slots, with the root in slot 0 and slots
 * 1 to 5 taken from viewsIdMap, and the private constructor casts them into PayResultBaseBinding's
 * parameter order. With no expressions, the dirty flags only record a pending rebind, which
 * executeBindings clears.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.ralvalix.clez.R;

public class PayResultBinding extends PayResultBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        // Slot numbers must match the indexes cast in the constructor below; for example
        // pay_result maps to 4, and bindings[4] is passed first as the payResult text view.
        viewsIdMap.put(R.id.pay_result_bar, 1);
        viewsIdMap.put(R.id.pay_result_content, 2);
        viewsIdMap.put(R.id.pay_status, 3);
        viewsIdMap.put(R.id.pay_result, 4);
        viewsIdMap.put(R.id.pay_result_tips, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PayResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the ids mapped to 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsIdMap));
    }

    private PayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (BackTitleView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that it has been found.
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
        // There are no expressions to apply, so each run just resets the flags.
        synchronized(this) {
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
        // Always false, since no observable fields are tracked.
        return false;
    }

}
