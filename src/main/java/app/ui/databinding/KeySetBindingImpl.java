/*
 * Locates seven views in a ConstraintLayout and passes them to the base binding. The layout binds
 * no data, so the binding cycle only tracks one pending bit, set by invalidateAll in the
 * constructor and cleared by executeBindings without writing to any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class KeySetBindingImpl extends KeySetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 7 follow layout order after the root at slot 0, which is why mapBindings is
        // asked for eight slots.
        sViewsWithIds.put(ViewIds.key_set_bar, 1);
        sViewsWithIds.put(ViewIds.key_name, 2);
        sViewsWithIds.put(ViewIds.clear_name, 3);
        sViewsWithIds.put(ViewIds.key_name_input, 4);
        sViewsWithIds.put(ViewIds.key_phone, 5);
        sViewsWithIds.put(ViewIds.key_phone_input, 6);
        sViewsWithIds.put(ViewIds.clear_phone, 7);
    }


    public KeySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Views are mapped once from the layout and handed to the base class.
    private KeySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the first two arguments are slots 3 and 7, the two
        // images, and the bar at slot 1 comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[7], (TextView) bindings[2], (EditText) bindings[4], (TextView) bindings[5], (EditText) bindings[6], (MultiBackTitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        synchronized (this) {
            // True from construction until the first executeBindings clears the bit that
            // invalidateAll set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
