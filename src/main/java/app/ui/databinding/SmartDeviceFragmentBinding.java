/*
 * Binds the smart device screen layout, which has no bound variables. All five child slots are
 * located by id and handed to SmartDeviceBaseBinding, and slot 0 is kept as the ConstraintLayout
 * root. After construction, invalidateAll sets the single flag 0x1 and requests a rebind.
 * executeBindings only clears that flag, since there is no data to push into the views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class SmartDeviceFragmentBinding extends SmartDeviceBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id fixes a slot in the array from mapBindings, and the constructor casts by these
        // slots, so changing a number here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_content, 1);
        sViewsWithIds.put(ViewIds.smart_device_bar, 2);
        sViewsWithIds.put(ViewIds.smart_device_list, 3);
        sViewsWithIds.put(ViewIds.more_device_image, 4);
        sViewsWithIds.put(ViewIds.device_function_list, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The -1 lasts only until the constructor's invalidateAll sets 0x1; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;
    public SmartDeviceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SmartDeviceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the parent's parameter order rather than slot order: 5, 4, 2, 3, then 1.
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[5], (ImageView) bindings[4], (MultiBackTitleView) bindings[2], (RecyclerView) bindings[3]
        , (LinearLayout) bindings[1]);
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
