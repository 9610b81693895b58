/*
 * Concrete binding for the health-data screen that has no bound variables. It locates seven views
 * through mapBindings, hands six of them to the base constructor and keeps the root itself. Its
 * dirty-flag methods only satisfy the binding lifecycle, so executeBindings just clears the flag
 * and setVariable stores nothing.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding8.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;
import com.welrino.health_data.ui.widget.HealthBottomView;

public class HealthDataBindingImpl2 extends AbstractHealthDataBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is left
     * for the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    
    static {
        HealthDataBindingImpl2.sViewsWithIds.put(ViewIds.health_data_back_view, 1);
        HealthDataBindingImpl2.sViewsWithIds.put(ViewIds.ll_chart_view, 2);
        HealthDataBindingImpl2.sViewsWithIds.put(ViewIds.type_select_list, 3);
        HealthDataBindingImpl2.sViewsWithIds.put(ViewIds.data_list, 4);
        HealthDataBindingImpl2.sViewsWithIds.put(ViewIds.bottom_view, 5);
        HealthDataBindingImpl2.sViewsWithIds.put(ViewIds.bottom_line, 6);
    }
    
    public HealthDataBindingImpl2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The count 7 must be the highest slot in sViewsWithIds plus one. Otherwise the returned
        // array would be too short for index 6.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, HealthDataBindingImpl2.sIncludes, HealthDataBindingImpl2.sViewsWithIds));
    }
    
    private HealthDataBindingImpl2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each slot is cast to the type the matching base parameter expects. A view of another
        // class fails here with ClassCastException.
        super(dataBindingComponent, view, 0, (View)array[6], (HealthBottomView)array[5], (XListView)array[4], (BackTitleView)array[1], (LinearLayout)array[2], (RecyclerView)array[3]);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        // Setting the root tag lets the framework find this binding from its view. invalidateAll
        // then schedules the first bind.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            // No expressions read the flags, so a rebind only needs to mark the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as dirty in hasPendingBindings, and 1 is the only bit this
            // class sets.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returning true for every id reports the variable as handled even though nothing is
        // stored.
        return true;
    }
}
