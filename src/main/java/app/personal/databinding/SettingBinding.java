/*
 * Binds the settings layout to its views. mapBindings fills a four-slot array from the static id
 * table, and the private constructor casts slots 1 to 3 into the base class with slot 0 as the
 * root ConstraintLayout. Since no variables exist, mDirtyFlags only tracks a pending rebind, set
 * by invalidateAll and cleared by executeBindings under this object's lock.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class SettingBinding extends SettingBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Three ids take slots 1 to 3, and the root takes slot 0, giving the array size of 4.
        SettingBinding.sViewsWithIds.put(ViewIds.setting_back_bar, 1);
        SettingBinding.sViewsWithIds.put(ViewIds.setting_list, 2);
        SettingBinding.sViewsWithIds.put(ViewIds.exit_login, 3);
    }

    public SettingBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 4, SettingBinding.sIncludes, SettingBinding.sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private SettingBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 3 (exit_login) goes first because the base constructor takes the button before the
        // bar and the list.
        super(component, view, 0, (TextView) bindings[3], (BackTitleView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested outside the lock so the lock is held only while the flag
        // changes.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
