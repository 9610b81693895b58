/*
 * Binds the about screen layout. mapBindings fills a six-slot array with the root and the views it
 * finds, and the private constructor hands these to the base class by slot. invalidateAll sets bit
 * 0, hasPendingBindings reports any set bit, and executeBindings clears the flags and writes
 * titleText.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.ralvalix.clez.R;

public class AboutBinding extends AboutBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root, and slot 1,
        // titleText, has no entry here, so it is found by its binding tag instead.
        viewsIdMap.put(R.id.about_bar, 2);
        viewsIdMap.put(R.id.app_image, 3);
        viewsIdMap.put(R.id.check_new_version, 4);
        viewsIdMap.put(R.id.copy_right, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index 5 used in viewsIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsIdMap));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BackTitleView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        // Clears the tag that was used to locate titleText, now that the view has been found.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it marks titleText for rewriting.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll arriving meanwhile sets the
        // flag again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the copy is 0x1, so the text is written once; a second call
        // with no invalidate in between sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, "");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed up is 0), so a field change
        // never requests a rebind.
        return false;
    }

}
