/*
 * Binds the account list layout to its views. The public constructor has mapBindings walk the view
 * tree once into a seven-slot array, placing each view by the static id-to-slot table. The private
 * constructor passes those slots to the base class, with slot 0 as the root layout. With no
 * variables or observable fields, mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under
 * this object's lock.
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

import com.welrino.base.widget.CircleImageView;
import com.welrino.base.widget.bar.BackTitleView;

public class AccountListBinding extends AccountListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is kept for the root, so the six ids take slots 1 to 6 and mapBindings is asked
        // for 7 slots.
        AccountListBinding.sViewsWithIds.put(ViewIds.account_list_bar, 1);
        AccountListBinding.sViewsWithIds.put(ViewIds.account_list, 2);
        AccountListBinding.sViewsWithIds.put(ViewIds.add_account, 3);
        AccountListBinding.sViewsWithIds.put(ViewIds.user_head_image, 4);
        AccountListBinding.sViewsWithIds.put(ViewIds.user_name, 5);
        AccountListBinding.sViewsWithIds.put(ViewIds.bottom_line, 6);
    }

    public AccountListBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 7, AccountListBinding.sIncludes, AccountListBinding.sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private AccountListBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots are reordered to the base constructor's parameters. For example, slot 2
        // (account_list) becomes the RecyclerView and slot 1 the title bar.
        super(component, view, 0, (RecyclerView) bindings[2], (BackTitleView) bindings[1], (View) bindings[3], (View) bindings[6], (CircleImageView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Starts with a rebind pending, so hasPendingBindings is true until executeBindings first
        // runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
        // Nothing observable is tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
