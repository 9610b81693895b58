/*
 * Wraps the company screen's inflated views. The title bar, image and NestedScrollView are looked
 * up by id and passed to ServiceBaseBinding, while the FrameLayout root stays here. Nothing is
 * bound, so invalidateAll and executeBindings just set and clear the single dirty bit that
 * hasPendingBindings reports.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import com.welrino.base.widget.bar.BackTitleView;

import com.ralvalix.clez.R;

/**
 * Binding of activity_company: finds its views by id (the layout has no text view, so none is
 * passed); there is nothing to bind.
 */
public class CompanyBinding extends ServiceBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.service_bar, 1);
        sViewsWithIds.put(R.id.service_image, 2);
        sViewsWithIds.put(R.id.service_scroll, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public CompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3, as in sViewsWithIds. The casts in
        // the private constructor expect exactly these view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives null in the argument between the image and the scroll view,
        // where the other views pass a found view.
        super(bindingComponent, root, 0
            , (BackTitleView) bindings[1]
            , (ImageView) bindings[2]
            , null
            , (NestedScrollView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit, so the flags end as 0x1.
        // That is one pending pass, which executeBindings clears without touching any view.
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
