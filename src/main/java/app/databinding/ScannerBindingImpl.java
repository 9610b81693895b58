/*
 * Concrete binding for the scanner layout. The constructor maps the inflated root into three
 * slots, passes the title bar and scanner view to the base class, then marks the binding dirty.
 * The layout binds no variables, so a rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.welrino.base.widget.bar.BackTitleView;

public class ScannerBindingImpl extends ScannerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 takes the view with id scanner_bar and slot 2 the view with id zxingview. Slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.lib.common.R.id.scanner_bar, 1);
        sViewsWithIds.put(app.lib.common.R.id.zxingview, 2);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (BackTitleView) bindings[1]
            , (ZXingView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
