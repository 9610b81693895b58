/*
 * Fills two text views of the ecg_fragment layout from an EcgData value: the result text and the
 * result time. setEcgData stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later reads both strings and writes them. The dirty bits in mDirtyFlags are
 * shared between the setter and the bind pass, and access to them is guarded by the lock on this
 * object.
 */
package com.welrino.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrino.health.BR;
import com.welrino.health.R;

public class EcgFragmentBindingImpl extends EcgFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no bound expression. mapBindings puts them in slots 3, 4
        // and 5 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_content, 3);
        sViewsWithIds.put(R.id.tv_health_content, 4);
        sViewsWithIds.put(R.id.tv_ecg_measure, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EcgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the ConstraintLayout root, 1 and 2 are the bound result and time views,
        // and 3 to 5 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EcgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound views carry tags to clear. The id-mapped views were
        // found by id instead.
        this.tvEcgResult.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setEcgData is never called; both views then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because executeBindings checks the mask
                // 0x3.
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
        // Returns false for any id other than ecgData, leaving the binding unchanged.
        if (BR.ecgData == variableId) {
            setEcgData((com.welrino.ecg.bean.EcgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEcgData(@Nullable com.welrino.ecg.bean.EcgData EcgData) {
        // The value is assigned before the flag is set, so the scheduled pass sees it. Null is
        // accepted.
        this.mEcgData = EcgData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the change; requestRebind then schedules the pass instead of
        // writing the views here.
        notifyPropertyChanged(BR.ecgData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an update during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dGSResult = null;
        java.lang.String resultTimes = null;
        com.welrino.ecg.bean.EcgData ecgData = mEcgData;

        if ((dirtyFlags & 0x3L) != 0) {



                // When ecgData is null both strings stay null and are still written below,
                // replacing whatever result and time were shown before.
                if (ecgData != null) {
                    // read ecgData.DGSResult
                    dGSResult = ecgData.getDGSResult();
                    // read ecgData.resultTimes
                    resultTimes = ecgData.getResultTimes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The DGSResult string goes to tvEcgResult and resultTimes goes to tvTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEcgResult, dGSResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, resultTimes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ecgData
        flag 1 (0x2L): null
    flag mapping end*/
}
