/*
 * Concrete binding for the detail list screen, which has no variables. It maps seven views by id,
 * keeps the ConstraintLayout root and hands the count, title and list views to
 * AbstractDetailBinding. Rebinding only clears the flag, so the list and the texts are filled by
 * callers.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.IdRes;

public class DetailListBinding extends AbstractDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.count, 1);
        sViewsWithIds.put(IdRes.detail_title, 2);
        sViewsWithIds.put(IdRes.title1, 3);
        sViewsWithIds.put(IdRes.title2, 4);
        sViewsWithIds.put(IdRes.title3, 5);
        sViewsWithIds.put(IdRes.detail_list, 6);
    }
    /**
     * -1 marks the binding as pending before the first pass. invalidateAll sets 0x1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DetailListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    private DetailListBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to RecyclerView and slot 2 to LinearLayout. A layout whose views at these
        // ids have other types fails here with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // There is nothing to bind, so the pass only marks the binding clean for
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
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
