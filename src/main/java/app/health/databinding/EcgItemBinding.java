/*
 * Concrete binding for the ECG item layout. The public constructor has mapBindings collect the
 * views into an array, and the private one hands slots 1 and 2 to the base class, keeps slot 0 as
 * the root, then marks everything dirty. No variable is bound, so the remaining methods only set,
 * test or clear dirtyFlags.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.ViewIds;

public class EcgItemBinding extends EcgItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the array from mapBindings; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.ecg_image, 1);
        sViewsWithIds.put(ViewIds.tv_ecg_time, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;
    public EcgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EcgItemBinding(DataBindingComponent bindingComponent, View root,
                              @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // invalidateAll leaves 0x1 pending, so hasPendingBindings reports true until
        // executeBindings clears it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Reads and zeroes the flags in one locked step; nothing is written to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
