/*
 * Binds an UrtParamsItem to the four TextViews of a ConstraintLayout row. setItemData stores the
 * item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Both then request a rebind.
 * executeBindings takes and clears the flags under the lock, reads title, value, status and unit
 * from the item, and pushes each one through TextBindingAdapter.setText. When the item is null,
 * all four views receive null text.
 */
package com.welrino.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.adapter.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.welrino.health.BR;
import com.welrino.health.ui.adapter.bean.UrtParamsItem;

public class UrtParamsItemBindingImpl extends UrtParamsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public UrtParamsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and collects 5 views. Index 0 is the root
        // ConstraintLayout and indexes 1 to 4 are the text views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UrtParamsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched locally, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        this.unit.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass fill the views even before
        // setItemData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item bit is dropped. The 0x2 bit
                // alone is still covered by the 0x3 mask in executeBindings, so the item is
                // re-read anyway.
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
        // Returns false for any other variable id, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.itemData == variableId) {
            setItemData((UrtParamsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable UrtParamsItem ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and is OR-ed in, so it keeps any invalidate-all
            // bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setItemData call made during
            // binding therefore sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataValue = null;
        UrtParamsItem itemData = mItemData;
        java.lang.String itemDataStatus = null;
        java.lang.String itemDataUnit = null;

        // The mask 0x3 is the item bit 0x1 plus the invalidate bit 0x2. For example, the 0x2 set
        // by the constructor still causes the item to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four locals stay null, and all four views are then set to
                // null text.
                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                    // read itemData.value
                    itemDataValue = itemData.getValue();
                    // read itemData.status
                    itemDataStatus = itemData.getStatus();
                    // read itemData.unit
                    itemDataUnit = itemData.getUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.status, itemDataStatus);
            TextBindingAdapter.setText(this.title, itemDataTitle);
            TextBindingAdapter.setText(this.unit, itemDataUnit);
            TextBindingAdapter.setText(this.value, itemDataValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
