/*
 * Binds the bp_fragment layout to one nullable BpData value. Its pcp, pdp and pm ints become
 * strings, and together with createTime they fill four text views. setBpData and invalidateAll set
 * bits in a shared dirty mask and request a rebind. executeBindings snapshots and clears that mask
 * under the instance lock, then rewrites all four views if bit 0x1 or 0x2 was set. The constructor
 * maps the inflated tree into an 11-slot array, clears the tags on the bound views and forces a
 * first full refresh.
 */
package com.welrino.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrino.health.BR;
import com.welrino.health.R;

public class BpFragmentBindingImpl extends BpFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 hold views that have an id but no expression. Slots 1 to 4 are the bound
        // views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_content, 5);
        sViewsWithIds.put(R.id.tv_health_content, 6);
        sViewsWithIds.put(R.id.bpcontent, 7);
        sViewsWithIds.put(R.id.pcptext, 8);
        sViewsWithIds.put(R.id.pdptext, 9);
        sViewsWithIds.put(R.id.pmtext, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For the bound views,
        // tvPcp is slot 1, tvPdp slot 2, tvHearts slot 3 and tvTime slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[3]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[1]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four views that receive text have their binding tags cleared, as does the root
        // container.
        this.tvHearts.setTag(null);
        this.tvPcp.setTag(null);
        this.tvPdp.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, replacing earlier bits. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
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
        // Any id other than bpData is ignored and reported back as false.
        if (BR.bpData == variableId) {
            setBpData((com.welrino.bluetooth.bean.BpData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBpData(@Nullable com.welrino.bluetooth.bean.BpData BpData) {
        this.mBpData = BpData;
        synchronized(this) {
            // ORing keeps a pending refresh, so 0x2 becomes 0x3. Either bit alone is enough to
            // rewrite the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bpData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together means a setter that runs mid-update marks the
        // binding dirty again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrino.bluetooth.bean.BpData bpData = mBpData;
        int bpDataPcp = 0;
        int bpDataPdp = 0;
        int bpDataPm = 0;
        java.lang.String stringValueOfBpDataPcp = null;
        java.lang.String stringValueOfBpDataPdp = null;
        java.lang.String stringValueOfBpDataPm = null;
        java.lang.String bpDataCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When bpData is null, the three ints keep their default 0 and createTime stays
                // null. The value strings then become "0" rather than empty, while tvTime receives
                // null.
                if (bpData != null) {
                    // read bpData.pcp
                    bpDataPcp = bpData.getPcp();
                    // read bpData.pdp
                    bpDataPdp = bpData.getPdp();
                    // read bpData.pm
                    bpDataPm = bpData.getPm();
                    // read bpData.createTime
                    bpDataCreateTime = bpData.getCreateTime();
                }


                // read String.valueOf(bpData.pcp)
                stringValueOfBpDataPcp = java.lang.String.valueOf(bpDataPcp);
                // read String.valueOf(bpData.pdp)
                stringValueOfBpDataPdp = java.lang.String.valueOf(bpDataPdp);
                // read String.valueOf(bpData.pm)
                stringValueOfBpDataPm = java.lang.String.valueOf(bpDataPm);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvHearts is fed from pm, not pcp. For example, pcp 120, pdp 80 and pm 72 give tvPcp
            // "120", tvPdp "80" and tvHearts "72".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHearts, stringValueOfBpDataPm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPcp, stringValueOfBpDataPcp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdp, stringValueOfBpDataPdp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, bpDataCreateTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bpData
        flag 1 (0x2L): null
    flag mapping end*/
}
