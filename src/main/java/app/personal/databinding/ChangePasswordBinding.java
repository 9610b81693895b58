/*
 * Binds the change-password layout, whose root is a LinearLayout, to its views. mapBindings fills
 * a six-slot array once from the static id table, and the private constructor casts the slots into
 * the base class fields. The rebind bookkeeping in mDirtyFlags is kept under this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without binding
 * any data.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class ChangePasswordBinding extends ChangePasswordBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 follow the layout order; slot 0 stays for the root.
        ChangePasswordBinding.sViewsWithIds.put(ViewIds.change_password_bar, 1);
        ChangePasswordBinding.sViewsWithIds.put(ViewIds.old_psd, 2);
        ChangePasswordBinding.sViewsWithIds.put(ViewIds.new_psd, 3);
        ChangePasswordBinding.sViewsWithIds.put(ViewIds.sure_psd, 4);
        ChangePasswordBinding.sViewsWithIds.put(ViewIds.save_password, 5);
    }

    public ChangePasswordBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 6, ChangePasswordBinding.sIncludes, ChangePasswordBinding.sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ChangePasswordBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 3 (new_psd) goes to the parameter stored as newPsdEdit and slot 2 (old_psd) to
        // oldPsdEdit. This matches the base constructor's order rather than the layout's.
        super(component, view, 0, (BackTitleView) bindings[1], (EditText) bindings[3], (EditText) bindings[2], (TextView) bindings[5], (EditText) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears any tag left on the root layout before this binding registers itself on the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
