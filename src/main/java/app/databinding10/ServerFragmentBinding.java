/*
 * Binds a constraint-layout root that holds one FrameLayout, with no data variables. The public
 * constructor maps a 2-slot array. The private constructor passes slot 1 to
 * FragmentContainerBinding, keeps slot 0 as rootLayout and requests a first rebind;
 * executeBindings only resets the dirty flags.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app3.ResourceIds2;

public class ServerFragmentBinding extends FragmentContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only one ID is mapped, to slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.server_fragment_layout, 1);
    }
    // views

    @NonNull
    public final ConstraintLayout rootLayout;

    //定义本ViewDataBinding实例所用数据绑定所影响的属性的标记位
    // dirty flag
    public long dirtyFlags = -1;

    public ServerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ServerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with 0x1 and requests a rebind; hasPendingBindings stays true
        // until that rebind clears the flags.
        invalidateAll();
    }

    /**
     * 刷新界面，让界面对应当前 数据Viewmodel中的值
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Returns true for any ID, although no variable exists to receive the value.
        return true;
    }

}
