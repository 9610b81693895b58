/*
 * Binds one sort option's text into a row. setSort, or setVariable with id 7, stores the SortData
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2; both request a rebind. executeBindings
 * takes and clears the flags under the lock, reads the content string when either bit is set, and
 * writes it to the inherited title view through TextBindingAdapter.setText. No views are
 * registered by id, so mapViews passes a null id table and fills just two slots.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.adapter.TextBindingAdapter;

public class SortItemBinding extends SortDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by resource id. Both slots, the root and the title, are filled by
        // mapping without an id table.
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public SortItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a TextView, and it becomes the inherited title field that executeBindings
        // writes.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Both tags are cleared once mapping has used them, and setRootTag then records this
        // binding on the root.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled, and any other id returns false. A non-null value must be a
        // SortData, or the cast throws.
        if (7 == variableId) {
            setSort((com.welrino.server.ui.widget.adapter.bean.SortData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSort(@Nullable com.welrino.server.ui.widget.adapter.bean.SortData Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step. A concurrent setSort is either
            // included now or left pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.welrino.server.ui.widget.adapter.bean.SortData Sort = this.mSort;

        java.lang.String SortItemGetContent = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // content is read; with no sort set it stays null and setText receives null. After setSort
        // the flags hold 0x1 and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Sort != null) {
                    // read Sort.content
                    SortItemGetContent = Sort.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.title, SortItemGetContent);
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent,
                                     View root) {
        // Two slots: the root in 0 and the title in 1.
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which drops any pending 0x1. executeBindings
                // masks with 0x3, so the text is still rewritten.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
