/*
 * Binds a ConstraintLayout-rooted layout: mapBindings resolves the root plus the five views listed
 * by id, and the private constructor passes them to CancelReasonBaseBinding in that class's
 * parameter order. No variables or expressions exist, so dirtyFlags is only set by invalidateAll
 * and cleared by executeBindings, which keeps hasPendingBindings accurate for the framework.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;
import com.welrino.base.widget.bar.BackTitleView;

public class CancelOrderBinding extends CancelReasonBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.cancel_order_bar, 1);
        sViewsWithIds.put(ResourceIds2.rl_cancel_reason, 2);
        sViewsWithIds.put(ResourceIds2.cancel_reason, 3);
        sViewsWithIds.put(ResourceIds2.text_count, 4);
        sViewsWithIds.put(ResourceIds2.submit_cancel_reason, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so hasPendingBindings would report true even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public CancelOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slot 0 for the root and slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private CancelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base signature: 1 title bar, 3 reason EditText, 2
        // RelativeLayout, 5 submit Button, 4 count TextView; a cast that does not match the
        // inflated view throws ClassCastException.
        super(bindingComponent, root, 0, (BackTitleView) bindings[1],(EditText) bindings[3],(RelativeLayout) bindings[2],(Button) bindings[5],(TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the single bit carries no detail about what
                // changed.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
