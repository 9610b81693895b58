/*
 * Binds a record-header layout whose root is a RelativeLayout, with no bindable variables. Seven
 * ids fill slots 1 to 7 of an eight-slot array. The constructor reorders those slots into the
 * parent's five TextViews and two row layouts, clears the root tag and attaches the binding to the
 * root. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the only
 * binding state.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.IdRes;

public class EmrDoctorBinding extends EmrRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number here is its array slot, and that slot decides which parent parameter
        // receives the view.
        sViewsWithIds.put(IdRes.emr_title, 1);
        sViewsWithIds.put(IdRes.line_one, 2);
        sViewsWithIds.put(IdRes.doctor_name, 3);
        sViewsWithIds.put(IdRes.doctor_hospital, 4);
        sViewsWithIds.put(IdRes.line_two, 5);
        sViewsWithIds.put(IdRes.record_type, 6);
        sViewsWithIds.put(IdRes.department, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public EmrDoctorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 and one slot for each of the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EmrDoctorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order. For example, department in slot 7 becomes firstText,
        // doctor_name in slot 3 becomes thirdText, and emr_title in slot 1 becomes fourthText.
        // Slots 2 and 5 go to the two row-layout parameters, and slot 6 goes to fifthText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Slot 0 is the root, so this cast only holds while the layout root is a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables exist, so true is returned for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // executeBindings has nothing to apply, so it only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
