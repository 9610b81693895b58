/*
 * Concrete binding for the BCR summary card, which has no variables. It maps nine views by id,
 * keeps the root RelativeLayout and hands the rest to AbstractBcrSummaryBinding. Its rebind cycle
 * only clears the dirty flag, so the text views are filled by whoever holds the binding.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.IdRes;

public class BcrSummaryBinding extends AbstractBcrSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.bcr_title, 1);
        sViewsWithIds.put(IdRes.line_one, 2);
        sViewsWithIds.put(IdRes.doctor_name, 3);
        sViewsWithIds.put(IdRes.check_count, 4);
        sViewsWithIds.put(IdRes.line_two, 5);
        sViewsWithIds.put(IdRes.warn_normal, 6);
        sViewsWithIds.put(IdRes.normal_count, 7);
        sViewsWithIds.put(IdRes.turn_right_icon, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings zeroes it.
     * invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public BcrSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }

    private BcrSummaryBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: slot 1 is the title, 4 the check count, 3 the doctor
        // name, 7 the normal count and 6 the warn text. They are passed in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id, even though nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
