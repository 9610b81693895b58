/*
 * Binds the bracelet alarm layout through TitleBarBaseBinding. The views under root are mapped
 * into a three-slot array by id, cast and handed to the superclass, and a first rebind is
 * requested. With no variables or observed fields, a binding pass only resets dirtyFlags to zero.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;
import com.welrino.base.widget.bar.BackTitleView;

public class BraceletAlarmBinding extends TitleBarBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 must hold a BackTitleView and slot 2 a FrameLayout, or the casts in the private
        // constructor throw ClassCastException.
        viewIdMap.put(ViewIds.bracelet_alarm_bar, 1);
        viewIdMap.put(ViewIds.fl_bracelet_alarm, 2);
    }

    public BraceletAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private BraceletAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes 0 local fields because nothing observable is tracked, and onFieldChange therefore
        // reports false for every id.
        super(bindingComponent, root, 0, (BackTitleView) views[1], (FrameLayout) views[2]);
        this.rootLayout = ((ConstraintLayout) views[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that its writers use, so a concurrent invalidateAll
        // is not missed.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is answered with true and the value is discarded; no variable is stored here.
        return true;
    }
}
