/*
 * Binding for the record list layout, which includes the load-more footer. mapBindings fills five
 * slots: 0 is the swipe refresh (the root), 1 the inner linear layout, 2 the footer binding, 3 the
 * scroll view and 4 the recycler view. Invalidation, pending checks, lifecycle owner and rebinds
 * are all passed on to the footer, and a change the footer reports sets a dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecordListBindingImpl extends RecordListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The inner layout at slot 1 includes the load_more layout, whose binding goes in slot 2.
        // The scroll and recycler views are found by id at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"load_more"}, new int[]{2}, new int[]{app.lib.common.R.layout.load_more});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.lib.common.R.id.scroll_view, 3);
        sViewsWithIds.put(app.lib.common.R.id.recycler_view, 4);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the footer binding, so onFieldChange acts only on local
        // field id 0.
        super(bindingComponent, root, 1
            , (LoadMoreBindingBase) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The swipe-refresh view is the root in slot 0, so its tag is cleared as well before
        // setRootTag.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this layout dirty. Bit 0x1 is set only by onLoadMoreChanged when
                // the footer reports a change.
                mDirtyFlags = 0x2L;
        }
        loadMoreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer's pending state counts too, so this returns true while either binding is
        // dirty.
        if (loadMoreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadMoreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LoadMoreBindingBase loadMore = (LoadMoreBindingBase) object;
                return onLoadMoreChanged(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole footer object changed. Only that case sets bit 0x1 and returns
     * true, which asks for a rebind.
     */
    public final boolean onLoadMoreChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The footer is executed right after the flags are cleared, so its pending bindings run in
        // the same pass.
        executeBindingsOn(loadMoreBinding);
    }
}
