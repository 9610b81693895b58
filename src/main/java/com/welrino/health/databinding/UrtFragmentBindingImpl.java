/*
 * Binds a UrtData to urt_fragment. setUrtData stores the value, raises flag 0x1 and requests a
 * rebind; executeBindings later writes the LEU, UBG and PRO states and the creation time into four
 * text views. invalidateAll raises flag 0x2 to force the same refresh without a new value.
 * mDirtyFlags is shared between the setters and the rebind. After construction it is only read or
 * changed inside synchronized blocks on this instance.
 */
package com.welrino.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.bluetooth.bean.UrtData;
import com.welrino.health.BR;
import com.welrino.health.R;

public class UrtFragmentBindingImpl extends UrtFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 5 because slots 1 to 4 go to tvLeu, tvUbg, tvPro and tvTime. Those four
        // views receive values in executeBindings and are located through their layout tags rather
        // than by id.
        sViewsWithIds.put(R.id.view_content, 5);
        sViewsWithIds.put(R.id.tv_health_content, 6);
        sViewsWithIds.put(R.id.urt_content, 7);
        sViewsWithIds.put(R.id.tv_leu_value, 8);
        sViewsWithIds.put(R.id.tv_ubg_value, 9);
        sViewsWithIds.put(R.id.tv_pro_value, 10);
        sViewsWithIds.put(R.id.pcptext, 11);
        sViewsWithIds.put(R.id.pdptext, 12);
        sViewsWithIds.put(R.id.pmtext, 13);
        sViewsWithIds.put(R.id.urt_detail, 14);
        sViewsWithIds.put(R.id.urt_detail_report, 15);
        sViewsWithIds.put(R.id.urt_measure, 16);
        sViewsWithIds.put(R.id.ll_time, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UrtFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0, the four tagged views at 1 to 4 and the thirteen mapped
        // ids at 5 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public UrtFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot its view received; for example, tvTime comes from
        // slot 4 and llTime from slot 17. A wrong index would hand a view to the wrong field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[1]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[8]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[3]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[2]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[9]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout tags on the four expression views are cleared once mapping has consumed them.
        this.tvLeu.setTag(null);
        this.tvPro.setTag(null);
        this.tvTime.setTag(null);
        this.tvUbg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, a bit separate from the urtData bit 0x1. executeBindings tests
                // the mask 0x3, so either bit leads to the same refresh.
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
        // Routes the generic BR id to the typed setter. Any other id leaves state unchanged and
        // returns false, meaning the variable is not part of this layout. A non-UrtData object
        // passed with the urtData id fails the cast.
        if (BR.urtData == variableId) {
            setUrtData((UrtData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrtData(@Nullable UrtData UrtData) {
        // The value is stored before the flag is raised, so the rebind that follows reads this
        // object.
        this.mUrtData = UrtData;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that urtData changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.urtData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setUrtData that arrives while the
            // rest of this method runs raises a fresh bit and triggers another rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String urtDataPROState = null;
        java.lang.String urtDataCreateTime = null;
        java.lang.String urtDataUBGState = null;
        java.lang.String urtDataLEUState = null;
        // Reads the field once, so all four strings come from the same object even if setUrtData
        // replaces it meanwhile.
        com.welrino.bluetooth.bean.UrtData urtData = mUrtData;

        // Example: after only setUrtData, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the getters
        // run. If dirtyFlags were 0, nothing would be read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null UrtData the four strings stay null, so the views below are given
                // null text.
                if (urtData != null) {
                    // read urtData.PROState
                    urtDataPROState = urtData.getPROState();
                    // read urtData.createTime
                    urtDataCreateTime = urtData.getCreateTime();
                    // read urtData.UBGState
                    urtDataUBGState = urtData.getUBGState();
                    // read urtData.LEUState
                    urtDataLEUState = urtData.getLEUState();
                }
        }
        // Uses the same mask, so views are written exactly when the values were computed. LEU,
        // PRO, creation time and UBG go to tvLeu, tvPro, tvTime and tvUbg in that order.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeu, urtDataLEUState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPro, urtDataPROState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, urtDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUbg, urtDataUBGState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urtData
        flag mapping end*/
}
