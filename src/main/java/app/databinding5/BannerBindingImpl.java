/*
 * Concrete binding for the banner layout, which declares no variables. The public constructor maps
 * the view tree once into an array, and the private one hands the ViewPager and RecyclerView to
 * the base class and tags the root. A single dirty-flag word tracks whether a rebind is pending,
 * and because nothing is bound, executeBindings only clears that flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding4.ViewIds;

public class BannerBindingImpl extends AbstractBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by
        // the root layout, so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.banner_view, 1);
        sViewsWithIds.put(ViewIds.banner_selector_list, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs; executeBindings is the only method here that sets it to 0.
     */
    public long mDirtyFlags = -1;

    public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 equals one root slot plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base binding.
    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (RecyclerView) bindings[2],
                (ViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
