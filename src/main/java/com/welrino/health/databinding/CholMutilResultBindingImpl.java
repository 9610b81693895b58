/*
 * Keeps six text views of a LinearLayout-rooted result layout in step with one CholData value.
 * setCholData stores the value, sets a dirty bit and asks for a rebind. executeBindings later
 * reads the five numeric results and the creation time, turns each number into text with
 * String.valueOf, and writes all six views. The setter and the bind pass share mDirtyFlags, and
 * every access to it holds the lock on this object, so a change made during a pass is kept for the
 * next pass.
 */
package com.welrino.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrino.health.BR;
import com.welrino.health.R;

public class CholMutilResultBindingImpl extends CholMutilResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view with id textView5 to slot 7 of the bindings array, so mapBindings finds it
        // by id. No expression is bound to it, so it is only exposed as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CholMutilResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root LinearLayout, slots 1 to 6 are the bound text views and
        // slot 7 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CholMutilResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts must follow
        // the parent constructor's parameter order, not the slot order, so for example slot 7 goes
        // first and slot 5 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[5]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[2]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[3]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark these views, since the bindings array already
        // holds them.
        this.mboundView0.setTag(null);
        this.tvDangerous.setTag(null);
        this.tvHdl.setTag(null);
        this.tvLdl.setTag(null);
        this.tvTc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTrig.setTag(null);
        // Records this binding on the root view so the library can return it for the same view
        // later.
        setRootTag(root);
        // Marks the data-independent flag so the first pass fills every view even before any
        // CholData is set. With no data the numbers show as "0.0" and the time receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, not bit 0x1. executeBindings tests the mask 0x3, so either
                // bit alone makes it rewrite all six views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cholData id is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.cholData == variableId) {
            setCholData((com.welrino.bluetooth.bean.CholData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCholData(@Nullable com.welrino.bluetooth.bean.CholData CholData) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // value. Null is allowed and is bound as zeros and a null time.
        this.mCholData = CholData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that cholData changed. requestRebind then schedules
        // executeBindings rather than running the views' updates inline.
        notifyPropertyChanged(BR.cholData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setter or invalidateAll can cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter call that lands during this pass
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tcHdlString = null;
        java.lang.String cholHdlString = null;
        java.lang.String cholString = null;
        java.lang.String trigString = null;
        java.lang.String createTime = null;
        com.welrino.bluetooth.bean.CholData cholData = mCholData;
        // These numeric defaults stay 0.0f when cholData is null, so every value view then shows
        // "0.0".
        float tcHdl = 0.0f;
        java.lang.String cholLdlString = null;
        float cholHdl = 0.0f;
        float chol = 0.0f;
        float trig = 0.0f;
        float cholLdl = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With cholData null the reads are skipped and createTime stays null. Otherwise
                // each float is kept as read, so a trig result of 1.5f becomes "1.5" below.
                if (cholData != null) {
                    // read cholData.cholHdlResult
                    cholHdl = cholData.getCholHdlResult();
                    // read cholData.cholResult
                    chol = cholData.getCholResult();
                    // read cholData.createTime
                    createTime = cholData.getCreateTime();
                    // read cholData.trigResult
                    trig = cholData.getTrigResult();
                    // read cholData.cholLdlResult
                    cholLdl = cholData.getCholLdlResult();
                    // read cholData.tcHdlResult
                    tcHdl = cholData.getTcHdlResult();
                }


                // read String.valueOf(cholData.cholHdlResult)
                cholHdlString = java.lang.String.valueOf(cholHdl);
                // read String.valueOf(cholData.cholResult)
                cholString = java.lang.String.valueOf(chol);
                // read String.valueOf(cholData.trigResult)
                trigString = java.lang.String.valueOf(trig);
                // read String.valueOf(cholData.cholLdlResult)
                cholLdlString = java.lang.String.valueOf(cholLdl);
                // read String.valueOf(cholData.tcHdlResult)
                tcHdlString = java.lang.String.valueOf(tcHdl);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvDangerous receives the tcHdl value and tvTc receives the chol value. The other
            // views match their value names, and createTime is written as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDangerous, tcHdlString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, cholHdlString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLdl, cholLdlString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTc, cholString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrig, trigString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cholData
        flag 1 (0x2L): null
    flag mapping end*/
}
