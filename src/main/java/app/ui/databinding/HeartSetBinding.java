/*
 * Binds the HeartSet layout, which includes one item layout as a nested HeartTimeBaseBinding. Six
 * slots are mapped: the root, the view holding the include, the item binding and three id-mapped
 * views, and onFieldChange handles the item as local field 0. dirtyFlags uses bit 1 for an item
 * change and bit 2 for a full refresh. Invalidation, pending checks, lifecycle changes and binding
 * passes are all passed down to the item.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app3.LayoutIds;
import app.databinding6.ViewIds;

public class HeartSetBinding extends BaseHeartSetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1, and its binding is stored in slot 2, which the
        // constructor casts to HeartTimeBaseBinding.
        includes.setIncludes(1, new String[]{"item_heart_set"}, new int[]{2}, new int[]{LayoutIds.item_heart_set});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.ll_heart_break, 3);
        viewIdMap.put(ViewIds.tv_heart_break, 4);
        viewIdMap.put(ViewIds.measure_heart, 5);
    }

    public HeartSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private HeartSetBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // One local field is declared, for the nested item, and breakLayout receives views[1], the
        // view that holds the include.
        super(bindingComponent, root, 1, (HeartTimeBaseBinding) views[2], (LinearLayout) views[3],
                (LinearLayout) views[1], (TextView) views[5], (TextView) views[4]);
        // breakLayout is set by the super constructor, so its tag can only be cleared after that
        // call returns.
        this.breakLayout.setTag(null);
        this.rootLayout = ((LinearLayout) views[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, one above the item-change bit 1.
            this.dirtyFlags = 2L;
        }
        heartSetItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending nested item keeps the parent pending even when the parent's own flags are
        // zero.
        if (heartSetItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        heartSetItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                HeartTimeBaseBinding itemHeartSetObj = (HeartTimeBaseBinding) object;
                return onChangeItemHeartSet(fieldId);
            }
        }
        return false;
    }

    // Field id 0 means the included binding changed as a whole
    public final boolean onChangeItemHeartSet(int fieldId) {
        // Example: starting from 0, fieldId 0 sets dirtyFlags to 1 and returns true; a nonzero
        // fieldId leaves the flags unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This runs after the flags are cleared, so the nested item is brought up to date within
        // the same pass.
        ViewDataBinding.executeBindingsOn(heartSetItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
