/*
 * Concrete binding for the health value row layout. mapBindings fills an eight-slot array, with
 * the root at 0 and seven views found by id, and the private constructor passes them to the base
 * in its parameter order and marks the binding dirty. setVariable recognises id 26 and rejects all
 * others; nothing is written to the views, so executeBindings only clears dirtyFlags.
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

import com.welrino.health_data.ui.adapter.bean.HealthItemValue;

public class HealthValueItemBinding extends HealthValueItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers must agree with the constructor's casts; for example, tv_unit is slot 5 and
     * tv_value is slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_health_data_shadow, 1);
        sViewsWithIds.put(ViewIds.iv_health_data_drawable, 2);
        sViewsWithIds.put(ViewIds.tv_health_device, 3);
        sViewsWithIds.put(ViewIds.iv_jiantou, 4);
        sViewsWithIds.put(ViewIds.tv_unit, 5);
        sViewsWithIds.put(ViewIds.tv_value, 6);
        sViewsWithIds.put(ViewIds.tv_health_date, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;
    public HealthValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HealthValueItemBinding(DataBindingComponent bindingComponent, View root,
                             @Nullable Object[] bindings) {
        // Base order is icon 2, shadow 1, arrow 4, date 7, device 3, unit 5, value 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 and clears every other bit; hasPendingBindings tests for any nonzero
            // value.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true for id 26 and false otherwise; a value for id 26 that is not a
        // HealthItemValue throws at the cast.
        if (26 == variableId) {
            // the value is accepted but not bound to any view
            HealthItemValue value = (HealthItemValue) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
