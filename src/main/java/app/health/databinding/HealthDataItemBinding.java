/*
 * Concrete binding for the health data row layout. mapBindings returns an eight-slot array, with
 * the root at 0 and seven views at the slots given by sViewsWithIds. The private constructor hands
 * those views to the base in its parameter order, keeps the root, and marks the binding dirty. No
 * variable is bound, so the remaining methods only manage dirtyFlags.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.ViewIds;

public class HealthDataItemBinding extends HealthDataItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here must match the indexes the constructor casts; for example, tv_count is
     * slot 5 and arrives as countText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_health_data_shadow, 1);
        sViewsWithIds.put(ViewIds.iv_health_data_drawable, 2);
        sViewsWithIds.put(ViewIds.tv_health_device, 3);
        sViewsWithIds.put(ViewIds.iv_jiantou, 4);
        sViewsWithIds.put(ViewIds.tv_count, 5);
        sViewsWithIds.put(ViewIds.tv_health_date, 6);
        sViewsWithIds.put(ViewIds.health_warn_line, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;
    public HealthDataItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HealthDataItemBinding(DataBindingComponent bindingComponent, View root,
                             @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags under the lock; no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
