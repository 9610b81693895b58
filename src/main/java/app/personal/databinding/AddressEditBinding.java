/*
 * Binds the address edit layout to its views. The public constructor asks mapBindings for nine
 * slots filled from the static id table. The private constructor casts each slot to its view type
 * and hands it to the base class, keeping slot 0 as the root ConstraintLayout. No variables are
 * bound, so executeBindings only clears the dirty flag that invalidateAll sets, and both touch
 * mDirtyFlags under this object's lock.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class AddressEditBinding extends AddressEditBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 8 in layout order; slot 0 is the root, which is why the array size
        // is 9.
        AddressEditBinding.sViewsWithIds.put(ViewIds.user_address_bar, 1);
        AddressEditBinding.sViewsWithIds.put(ViewIds.address_title, 2);
        AddressEditBinding.sViewsWithIds.put(ViewIds.address_content, 3);
        AddressEditBinding.sViewsWithIds.put(ViewIds.address_content_in, 4);
        AddressEditBinding.sViewsWithIds.put(ViewIds.street_content, 5);
        AddressEditBinding.sViewsWithIds.put(ViewIds.detail_address_input, 6);
        AddressEditBinding.sViewsWithIds.put(ViewIds.address_text_count, 7);
        AddressEditBinding.sViewsWithIds.put(ViewIds.address_edit_bottom_line, 8);
    }

    public AddressEditBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 9, AddressEditBinding.sIncludes, AddressEditBinding.sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private AddressEditBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // A cast throws ClassCastException if the view in a slot has another type, for example if
        // detail_address_input were not an EditText.
        super(component, view, 0, (TextView) bindings[3], (LinearLayout) bindings[4], (View) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (EditText) bindings[6], (TextView) bindings[5], (MultiBackTitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and 1 is the only bit used here.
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
        // The layout declares no variables, so the argument is not stored.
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
            // Clearing the flag makes hasPendingBindings false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
