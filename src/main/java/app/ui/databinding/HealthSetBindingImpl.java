/*
 * Locates five views in a ConstraintLayout and hands them to the base binding. The layout binds no
 * data, so the binding cycle only tracks one pending bit: invalidateAll in the constructor sets
 * it, and executeBindings clears it without touching any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.common.ui.widget.SwitchInfoView;

public class HealthSetBindingImpl extends HealthSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots follow layout order: the bar at 1, the data-upload switch at 2, the message-warn
        // switch at 3, the members switch at 4 and the members list at 5. Slot 0 is the root,
        // which gives six slots in mapBindings.
        sViewsWithIds.put(ViewIds.health_set_bar, 1);
        sViewsWithIds.put(ViewIds.data_upload_switch, 2);
        sViewsWithIds.put(ViewIds.message_warn_switch, 3);
        sViewsWithIds.put(ViewIds.members_switch, 4);
        sViewsWithIds.put(ViewIds.members_numbers_list, 5);
    }


    public HealthSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Views are mapped once from the layout and handed to the base class.
    private HealthSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-argument reordering: the first argument is slot 2, the
        // data-upload switch, and the last argument is slot 3, the message-warn switch.
        super(bindingComponent, root, 0, (SwitchInfoView) bindings[2], (BackTitleView) bindings[1], (RecyclerView) bindings[5], (SwitchInfoView) bindings[4], (SwitchInfoView) bindings[3]);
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the bit at 1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
