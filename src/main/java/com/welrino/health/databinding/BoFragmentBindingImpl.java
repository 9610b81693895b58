/*
 * Binds a layout to one nullable SPO2HData value. The value's createTime, frequency_result and
 * result strings are copied into the healthTime, tvHz and tvSpo2h text views. A long bit mask
 * records pending work: bit 0x1 means the value changed and bit 0x2 means a full refresh.
 * setBoData and invalidateAll set bits and request a rebind. executeBindings later reads and
 * clears the mask under the instance lock, then pushes the three strings only if either bit was
 * set. Views that carry only an id are looked up once through a shared static table.
 */
package com.welrino.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrino.health.BR;
import com.welrino.health.R;

public class BoFragmentBindingImpl extends BoFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 4 to 10 of the bindings array. Slot 0 is
        // the root, and slots 1 to 3 are the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_content, 4);
        sViewsWithIds.put(R.id.tv_health_content, 5);
        sViewsWithIds.put(R.id.ll_result_content, 6);
        sViewsWithIds.put(R.id.bpcontent, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.pcptext, 9);
        sViewsWithIds.put(R.id.pdptext, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array, which the second
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[2]
            , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the binding tag each bound view carried means the marker used by mapBindings is
        // not left on the view.
        this.healthTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHz.setTag(null);
        this.tvSpo2h.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the text views even if setBoData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the refresh bit.
                // The result is still non-zero and passes the 0x3 test in executeBindings.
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
        // Only the boData id is accepted. Any other id returns false so the caller can tell the
        // variable was not applied.
        if (BR.boData == variableId) {
            setBoData((com.welrino.bluetooth.bean.SPO2HData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoData(@Nullable com.welrino.bluetooth.bean.SPO2HData BoData) {
        this.mBoData = BoData;
        synchronized(this) {
            // ORing keeps a refresh that is still pending. For example, a mask of 0x2 becomes 0x3,
            // and both bits are cleared by the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask in one locked step means a setter that runs during
        // this update marks the binding dirty again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boDataFrequency_result = null;
        java.lang.String boDataResult = null;
        com.welrino.bluetooth.bean.SPO2HData boData = mBoData;
        java.lang.String boDataCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null boData all three strings stay null, and null is passed to the
                // adapter for every view.
                if (boData != null) {
                    // read boData.frequency_result
                    boDataFrequency_result = boData.getFrequency_result();
                    // read boData.result
                    boDataResult = boData.getResult();
                    // read boData.createTime
                    boDataCreateTime = boData.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthTime, boDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHz, boDataFrequency_result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpo2h, boDataResult);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boData
        flag 1 (0x2L): null
    flag mapping end*/
}
