/*
 * Binds the bracelet call layout. mapBindings collects the root and two id-mapped views into a
 * three-element array, and the private constructor casts slot 1 to BackTitleView and slot 2 to
 * FrameLayout for the base class. invalidateAll then queues the first pass. executeBindings has
 * nothing to write, so each pass just clears dirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;
import com.welrino.base.widget.bar.BackTitleView;

public class BraceletCallBinding extends BaseBraceletCallBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // The map is filled in the static block before any instance is made, so every constructor
        // sees the complete id map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.bracelet_call_bar, 1);
        viewIdMap.put(ViewIds.fl_bracelet_call, 2);
    }

    public BraceletCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private BraceletCallBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (BackTitleView) views[1], (FrameLayout) views[2]);
        this.rootLayout = ((ConstraintLayout) views[0]);
        // The root's tag is cleared after mapping, and setRootTag below ties root back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single bit this binding uses, and it means a full rebind is due.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so any change callback is declined with false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
