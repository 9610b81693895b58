/*
 * Shows the weight, body fat, score and time of a FatData value in four views of the
 * scale_fragment layout. setFatData stores the value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock on this object, reads the four strings
 * and writes them. The eight other child views are found by id only and are exposed to callers
 * without bound values.
 */
package com.welrino.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrino.health.BR;
import com.welrino.health.R;

public class ScaleFragmentBindingImpl extends ScaleFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 12 are filled by id, while slots 1 to 4 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_height_content, 5);
        sViewsWithIds.put(R.id.tv_health_content, 6);
        sViewsWithIds.put(R.id.view_content, 7);
        sViewsWithIds.put(R.id.ll_result_content, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.fat_detail, 10);
        sViewsWithIds.put(R.id.tv_fat_params, 11);
        sViewsWithIds.put(R.id.ll_time, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScaleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in 0, four bound views in 1 to 4, then eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScaleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so slot 10 becomes
        // fatDetail, slot 3 becomes tvBodyfat and slot 1 becomes tvScore.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views located by tag: the root and the four bound views.
        this.tvBodyfat.setTag(null);
        this.tvScore.setTag(null);
        this.tvTime.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all four views even before any FatData arrives;
        // they then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either this bit or the setter's 0x1 bit falls inside the 0x3 mask, so either one
                // triggers a full write.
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
        // Any id other than fatData is refused with false.
        if (BR.fatData == variableId) {
            setFatData((com.welrino.bluetooth.bean.FatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFatData(@Nullable com.welrino.bluetooth.bean.FatData FatData) {
        // Store the value, then set the flag, then notify and request, so the scheduled pass sees
        // the new value.
        this.mFatData = FatData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fatData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setter or invalidateAll marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter call during this pass
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weight = null;
        java.lang.String bodyfat = null;
        java.lang.String createTime = null;
        java.lang.String score = null;
        com.welrino.bluetooth.bean.FatData fatData = mFatData;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four values are strings from FatData and are written unchanged. With fatData
                // null each one stays null.
                if (fatData != null) {
                    // read fatData.weight
                    weight = fatData.getWeight();
                    // read fatData.bodyfat
                    bodyfat = fatData.getBodyfat();
                    // read fatData.createTime
                    createTime = fatData.getCreateTime();
                    // read fatData.score
                    score = fatData.getScore();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views and values pair by name: bodyfat to tvBodyfat, score to tvScore, createTime to
            // tvTime, and weight to tvWeight.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyfat, bodyfat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, weight);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fatData
        flag 1 (0x2L): null
    flag mapping end*/
}
