/*
 * Concrete binding for the health data screen. mapBindings fills a five-slot array with the root
 * at slot 0 and four views found by id. The private constructor passes them to the base in its
 * parameter order and keeps the root, and invalidateAll marks the binding dirty. The layout binds
 * no variable, so the other methods only manage dirtyFlags under the object's lock.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding8.ViewIds;

import com.welrino.base.widget.SingleBackView;
import com.welrino.health_data.ui.widget.HealthDataWaveView;

public class HealthDataBinding extends HealthDataBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4 are found by view id; the array is sized 5 so slot 0 can hold the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.health_data_view, 1);
        sViewsWithIds.put(ViewIds.health_data_back_view, 2);
        sViewsWithIds.put(ViewIds.refresh_health_info, 3);
        sViewsWithIds.put(ViewIds.health_data_list_view, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;
    public HealthDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthDataBinding(DataBindingComponent bindingComponent, View root,
                              @Nullable Object[] bindings) {
        // The base expects back, list, wave, refresh, so the slots go in as 2, 4, 1, 3 rather than
        // in slot order.
        super(bindingComponent, root, 0
                , (SingleBackView) bindings[2]
                , (RecyclerView) bindings[4]
                , (HealthDataWaveView) bindings[1]
                , (SwipeRefreshLayout) bindings[3]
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
        // Accepts any variable id and ignores the value, always reporting true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
