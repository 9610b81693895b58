/*
 * Binds the cloud phone layout. mapBindings fills five slots from the root and four view ids, the
 * private constructor casts them into the base fields, and invalidateAll requests the first pass.
 * No variables or observed fields exist, so a pass only zeroes dirtyFlags and setVariable ignores
 * its input.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;
import com.welrino.base.widget.bar.BackTitleView;

public class CloudPhoneBinding extends BaseCloudPhoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The slot numbers here decide the casts below: slot 1 must be a LinearLayout, 2 a
        // BackTitleView, 3 a RecyclerView and 4 a FrameLayout, or construction throws
        // ClassCastException.
        viewIdMap.put(ViewIds.cloud_phone_bar_view, 1);
        viewIdMap.put(ViewIds.cloud_phone_bar, 2);
        viewIdMap.put(ViewIds.cloud_phone_tab, 3);
        viewIdMap.put(ViewIds.cloud_phone_content_view, 4);
    }

    public CloudPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root at 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private CloudPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the base constructor's order (title bar, tab layout, content
        // layout, content list), not the slot order.
        super(bindingComponent, root, 0, (BackTitleView) views[2], (LinearLayout) views[1],
                (FrameLayout) views[4], (RecyclerView) views[3]);
        this.rootLayout = ((ConstraintLayout) views[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
