/*
 * Concrete binding for the recharge-amount input row, which has no bound variables. It finds the
 * unit label, the count label and the money EditText by id and hands them to RechargeInputBinding,
 * and its binding pass only clears the dirty flag. After construction a bind stays pending until
 * the first executeBindings.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pay.IdResources;
import androidx.databinding.DataBindingComponent;

public class RechargeCountBinding extends RechargeInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 becomes rechargeCountUnit, 2 becomes rechargeCount and 3 becomes moneyInput; the
        // casts in the private constructor depend on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.recharge_count_unit, 1);
        sViewsWithIds.put(IdResources.recharge_count, 2);
        sViewsWithIds.put(IdResources.money_input, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RechargeCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root at 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RechargeCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set, while nothing is stored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; the EditText and the labels are not written
            // here.
            mDirtyFlags = 0;
        }
    }
}
