/*
 * Binds one user row layout to its views. mapBindings fills a five-slot array from the static id
 * table, and the private constructor casts slots 1 to 4 into the base class, with slot 0 as the
 * root ConstraintLayout. No data is bound, so mDirtyFlags, read and written under this object's
 * lock, only records whether a rebind is pending.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.welrino.base.widget.CircleImageView;

public class UserItemBinding extends UserItemBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Four ids take slots 1 to 4; slot 0 is the root, so 5 slots are requested.
        UserItemBinding.sViewsWithIds.put(ViewIds.user_head_image, 1);
        UserItemBinding.sViewsWithIds.put(ViewIds.user_name, 2);
        UserItemBinding.sViewsWithIds.put(ViewIds.user_selected, 3);
        UserItemBinding.sViewsWithIds.put(ViewIds.bottom_line, 4);
    }

    public UserItemBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 5, UserItemBinding.sIncludes, UserItemBinding.sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private UserItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 4 (bottom_line) goes first because the base constructor takes that plain View
        // before the image, name and selection views.
        super(component, view, 0, (View) bindings[4], (CircleImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Starts with a rebind pending, so hasPendingBindings is true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested once the lock has been released.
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
            // Clearing the flag is all a rebind does here, since nothing is bound to the views.
            this.mDirtyFlags = 0L;
        }
    }
}
