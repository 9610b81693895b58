/*
 * Concrete binding for a layout whose root is a single TextView, with no variables. sViewsWithIds
 * is null and mapBindings is asked for one slot, so slot 0 is the root itself. That slot is cast
 * to TextView inline in the super call, with no separate private constructor.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBindingImpl extends AbstractTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public TextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If the root view is not a TextView, this cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0 ,
                (TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.textView.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    /** @hide */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** @hide */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** @hide */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /** @hide */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    /** @hide */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
