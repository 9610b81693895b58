/*
 * Binds a layout whose only mapped view is its LinearLayout root. It extends ViewDataBinding
 * directly and calls mapBindings inside its single constructor, with no private delegate.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of product_info, a layout without views of its own; no variables.
 */
public class ItemImageBindingImpl extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 1 with no include table and no id table collects just the root into slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared and the binding is stored as the root tag, so the view leads
        // back to this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Clearing the flags is the whole pass, since there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
