/*
 * Binds the bracelet info layout, which includes three child layouts for the Tpt, Bp and Heart set
 * sections inside footerLayout. The constructor maps thirteen slots and requests a rebind, and
 * onFieldChange treats local field ids 0, 1 and 2 as the Bp, Heart and Tpt children. dirtyFlags
 * keeps one bit per child (1 for Bp, 2 for Heart, 4 for Tpt) plus 8 for a full refresh.
 * Invalidation, pending checks, lifecycle changes and binding passes are all passed on to the
 * children in the order Tpt, Bp, Heart.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app3.LayoutIds;
import app.databinding6.ViewIds;
import com.welrino.base.widget.bar.BackTitleView;

public class BraceletInfoBinding extends BaseBraceletInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout footerLayout;
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside slot 1, which is footerLayout, and their bindings land in slots
        // 2, 3 and 4 in the order tpt, bp, heart, matching the casts in the private constructor.
        includes.setIncludes(1, new String[]{"ll_tpt_set", "ll_bp_set", "ll_heart_set"}, new int[]{2, 3, 4}, new int[]{LayoutIds.ll_tpt_set, LayoutIds.ll_bp_set, LayoutIds.ll_heart_set});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.bracelet_alarm_bar, 5);
        viewIdMap.put(ViewIds.refresh_bracelet_info, 6);
        viewIdMap.put(ViewIds.ll_reset_bracelet, 7);
        viewIdMap.put(ViewIds.ll_bracelet_alarm, 8);
        viewIdMap.put(ViewIds.ll_bracelet_key, 9);
        viewIdMap.put(ViewIds.rv_work_set, 10);
        viewIdMap.put(ViewIds.ll_sgnumber, 11);
        viewIdMap.put(ViewIds.rv_warn_number, 12);
    }

    public BraceletInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root, footerLayout, three included bindings and eight id-mapped
        // views in slots 5 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private BraceletInfoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A local field count of 3 matches the three children handled in onFieldChange. Each
        // argument is cast, so every included layout must produce the expected binding type; for
        // example, slot 3 must be a BaseBpSetBinding.
        super(bindingComponent, root, 3, (BaseBpSetBinding) views[3], (BackTitleView) views[5],
                (BaseHeartSetBinding) views[4], (RelativeLayout) views[8], (RelativeLayout) views[9],
                (RelativeLayout) views[7], (LinearLayout) views[11], (SwipeRefreshLayout) views[6],
                (RecyclerView) views[12], (RecyclerView) views[10], (BaseTptSetBinding) views[2]);
        this.rootLayout = ((LinearLayout) views[0]);
        this.rootLayout.setTag(null);
        this.footerLayout = ((LinearLayout) views[1]);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit above the three per-child bits 1, 2 and 4, and it marks a full refresh.
            this.dirtyFlags = 8L;
        }
        // The children are invalidated as well, so their own pending state is set before this
        // binding requests its rebind.
        tptSet.invalidateAll();
        bpSet.invalidateAll();
        heartSet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, any child with pending work makes the
        // whole tree report pending.
        if (tptSet.hasPendingBindings()) {
            return true;
        }
        if (bpSet.hasPendingBindings()) {
            return true;
        }
        if (heartSet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so the children observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tptSet.setLifecycleOwner(lifecycleOwner);
        bpSet.setLifecycleOwner(lifecycleOwner);
        heartSet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the Bp child, 1 is the Heart child and 2 is the Tpt child.
                BaseBpSetBinding bpSetObj = (BaseBpSetBinding) object;
                return onChangeBpSet(fieldId);
            }
            case 1: {
                BaseHeartSetBinding HeartSetObj = (BaseHeartSetBinding) object;
                return onChangeHeartSet(fieldId);
            }
            case 2: {
                BaseTptSetBinding tptSetObj = (BaseTptSetBinding) object;
                return onChangeTptSet(fieldId);
            }
        }
        return false;
    }

    // Field id 0 means the included binding changed as a whole
    public final boolean onChangeBpSet(int fieldId) {
        // Example: with dirtyFlags at 0, a whole-object change on bpSet sets it to 1, so
        // hasPendingBindings turns true. Any other field id returns false and leaves the flags as
        // they were.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeHeartSet(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Tpt uses bit 4, so a Tpt change on top of a Bp change gives dirtyFlags 5.
     */
    public final boolean onChangeTptSet(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a bit set by a change during their
            // passes is still set when this method returns.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(tptSet);
        ViewDataBinding.executeBindingsOn(bpSet);
        ViewDataBinding.executeBindingsOn(heartSet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so each id returns true and the value is dropped.
        return true;
    }
}
