/*
 * Binds a ConstraintLayout-rooted layout containing a title bar and an XListView, with no bound
 * variables. Construction maps three slots, hands slots 1 and 2 to EvaluateInfoBaseBinding, clears
 * the root's tag and calls invalidateAll; executeBindings then only resets dirtyFlags, so the
 * binding itself writes nothing to the views.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public class EvaluateInfoBinding extends EvaluateInfoBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.evaluate_info_bar, 1);
        sViewsWithIds.put(ResourceIds2.evaluate_info_list, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public EvaluateInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for evaluate_info_bar and 2 for evaluate_info_list,
        // matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private EvaluateInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and base parameter order coincide: title bar first, list second.
        super(bindingComponent, root, 0, (BackTitleView) bindings[1],(XListView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock invalidateAll and executeBindings use, so a check
        // racing a rebind sees either the set or the cleared value.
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
