/*
 * Binds the BpSet layout. The public constructor maps the root's views into a four-slot array, the
 * private one casts them into the base class fields, and invalidateAll then schedules a first
 * binding pass. The layout has no variables or observable fields, so executeBindings only clears
 * the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

public class BpSetBinding extends BaseBpSetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as pending from the moment its fields exist;
     * invalidateAll in the constructor then lowers it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.ll_bp_set, 1);
        viewIdMap.put(ViewIds.tv_bp_title, 2);
        viewIdMap.put(ViewIds.measure_bp, 3);
    }

    public BpSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three mapped ids. For example, ll_bp_set
        // lands in slot 1 and measure_bp in slot 3, which becomes measureView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private BpSetBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[1], (TextView) views[3], (TextView) views[2]);
        this.rootLayout = ((LinearLayout) views[0]);
        // The root's tag is cleared now that it has been mapped, and setRootTag then attaches this
        // binding to root.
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
