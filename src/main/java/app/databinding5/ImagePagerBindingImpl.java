/*
 * Concrete binding for the image pager screen with no variables. mapBindings fills a 3-slot array,
 * with the root ConstraintLayout in slot 0 and the back bar and ViewPager in the id-keyed slots.
 * The private constructor hands the latter two to AbstractImagePagerBinding, tags the root and
 * invalidates. Afterwards mDirtyFlags only records whether executeBindings is still due, and that
 * method clears it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrino.base.widget.bar.BackTitleView;

import app.databinding4.ViewIds;

public class ImagePagerBindingImpl extends AbstractImagePagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // ViewIds.back_view maps to slot 1 and ViewIds.image_view_pager to slot 2, matching the
        // BackTitleView and ViewPager casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.back_view, 1);
        sViewsWithIds.put(ViewIds.image_view_pager, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public ImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private ImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base constructor takes the title bar before the pager, so swapping
        // these casts would throw ClassCastException.
        super(bindingComponent, root, 0 ,
                (BackTitleView) bindings[1],
                (ViewPager) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
            // Any nonzero value counts as pending, including the initial -1.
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
