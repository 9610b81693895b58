/*
 * Builds a binding whose LinearLayout root holds one identified TextView. The public constructor
 * maps the view tree into two slots: the root in slot 0 and the text view in slot 1. The private
 * constructor passes slot 1 to SearchHistoryBinding2, stores the root, sets the root tag and calls
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings only resets
 * the dirty flag.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class SearchHistoryBindingImpl2 extends SearchHistoryBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single child takes slot 1. Adding root slot 0 gives the count of 2 passed to
        // mapBindings.
        sViewsWithIds.put(ResourceIds2.server_search_history, 1);
    }
    /**
     * Every bit is set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;


    public SearchHistoryBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchHistoryBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is a LinearLayout in this layout, so the cast must match that type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last, so the request for a rebind comes after all fields are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the lock, so scheduling does not happen while the monitor is
        // held.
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
        // Returns true for every id without storing the value.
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
            // Only the flags are reset, because no variables or fields feed any view.
            mDirtyFlags = 0;
        }
    }
}
