/*
 * Implements SwitchInfoBinding by mapping four views from the root. On each executeBindings it
 * copies the SwitchInfo's title and tips into the two text views. setSwitchInfo sets dirty bit 0x1
 * and invalidateAll sets 0x2; either bit makes executeBindings refresh both texts, and a null info
 * clears them. The switch view is held but its state is not bound here.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding4.ViewIds;

import com.welrino.common.ui.widget.bean.SwitchInfo;

public class SwitchInfoBindingImpl extends SwitchInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The switch has an id but no binding expression, so mapBindings finds it by
        // ViewIds.switch_status. It goes at index 3, after the tagged views 0 to 2.
        sViewsWithIds.put(ViewIds.switch_status, 3);
    }

    @NonNull
    public final ConstraintLayout container;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SwitchInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 title, 2 tips, 3 switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwitchInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        super(bindingComponent, root, 0,
                (Switch) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.container = (ConstraintLayout) bindings[0];
        // The switch is left out here because it was found by id rather than by a binding tag.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSwitchInfo(@Nullable SwitchInfo switchInfo) {
        this.switchInfo = switchInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the variable id that setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy-and-clear under the lock pairs with the setters. A change made during
            // binding sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SwitchInfo switchInfo = this.switchInfo;
        String switchTitle = null;
        String switchTips = null;

        // Texts stay null when the info is null, so clearing the info empties both views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (switchInfo != null) {
                // read switchInfo.switchTitle
                switchTitle = switchInfo.getSwitchTitle();
                // read switchInfo.switchTips
                switchTips = switchInfo.getSwitchTips();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, switchTitle);
            TextViewBindingAdapter.setText(this.tipsText, switchTips);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 alone triggers the full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSwitchInfo((SwitchInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
