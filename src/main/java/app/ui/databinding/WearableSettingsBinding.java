/*
 * Binds a wearable device settings layout onto SosSettingsBaseBinding without any bound variables.
 * The constructor maps eleven slots: ten by id, plus slot 0 as the ConstraintLayout root. It casts
 * them into the parent's parameter order, then calls invalidateAll. executeBindings just clears
 * the single flag, because nothing in the view is driven by data.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.common.ui.widget.SwitchInfoView;

public class WearableSettingsBinding extends SosSettingsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor; for example,
        // locus_radio_group is slot 5 and is cast to RadioGroup there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wearable_device_bar, 1);
        sViewsWithIds.put(ViewIds.sos_switch, 2);
        sViewsWithIds.put(ViewIds.message_switch, 3);
        sViewsWithIds.put(ViewIds.locus_switch, 4);
        sViewsWithIds.put(ViewIds.locus_radio_group, 5);
        sViewsWithIds.put(ViewIds.checkbox_ten, 6);
        sViewsWithIds.put(ViewIds.checkbox_thirty, 7);
        sViewsWithIds.put(ViewIds.checkbox_sixty, 8);
        sViewsWithIds.put(ViewIds.members_switch, 9);
        sViewsWithIds.put(ViewIds.members_numbers_list, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The -1 is overwritten with 0x1 by the constructor's invalidateAll; hasPendingBindings
     * returns true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;
    public WearableSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten slots registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WearableSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons go out as slots 8, 6, 7, which are checkbox_sixty, checkbox_ten and
        // checkbox_thirty, to fill the parent's sixty, ten, thirty parameter order.
        super(bindingComponent, root, 0
        , (RadioButton) bindings[8], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioGroup) bindings[5]
        , (SwitchInfoView) bindings[4], (RecyclerView) bindings[10], (SwitchInfoView) bindings[9], (SwitchInfoView) bindings[3]
        , (SwitchInfoView) bindings[2], (BackTitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
