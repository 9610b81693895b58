/*
 * Binds a ConstraintLayout-rooted history search layout onto TitleListBinding, supplying an
 * ImageView, a title TextView, a RecyclerView and a MultiTitleView found by id. No variables are
 * declared, so setVariable routes nothing and executeBindings only clears the dirty flag that
 * invalidateAll set during construction.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app3.ResourceIds2;

import com.welrino.base.widget.bar.MultiTitleView;

public class HistorySearchBinding extends TitleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 map to the ids here and slot 0 is the root; mapBindings is given 5 so index
        // 4 fits.
        sViewsWithIds.put(ResourceIds2.history_search_title, 1);
        sViewsWithIds.put(ResourceIds2.delete_history, 2);
        sViewsWithIds.put(ResourceIds2.history_server_search, 3);
        sViewsWithIds.put(ResourceIds2.server_search_bar, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public HistorySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private HistorySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows TitleListBinding's constructor: slot 2 delete_history ImageView, slot 1
        // history_search_title TextView, slot 3 history_server_search RecyclerView, slot 4
        // server_search_bar MultiTitleView.
        super(bindingComponent, root, 0, (ImageView) bindings[2],(TextView) bindings[1],(RecyclerView) bindings[3],(MultiTitleView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Run after rootLayout is set and the root tagged, so the scheduled rebind finds a fully
        // built binding.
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
            // Nothing is bound from data here; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
