/*
 * Concrete binding for the family doctor screen that shows a FamilyDoctor's name and age. It maps
 * eleven views, eight by id and the rest by binding tag, passes most of them to
 * FamilyDoctorBinding and keeps the root and the age view itself. setFamilyDoctor or setVariable
 * stores the doctor in the inherited familyDoctor field and sets bit 0x1. executeBindings
 * snapshots and clears the flags under the lock, then writes the name and age through
 * TextBindingAdapter. invalidateAll sets 0x2 to force the same write.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.IdRes;
import binding.adapter.TextBindingAdapter;
import com.welrino.base.widget.CircleImageView;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.doctor.net.bean.FamilyDoctor;

public class FamilyDoctorBinding2 extends FamilyDoctorBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.user_doctor_bar, 3);
        sViewsWithIds.put(IdRes.doctor_info, 4);
        sViewsWithIds.put(IdRes.doctor_head_image, 5);
        sViewsWithIds.put(IdRes.doctor_name, 6);
        sViewsWithIds.put(IdRes.doctor_age, 7);
        sViewsWithIds.put(IdRes.doctor_sex, 8);
        sViewsWithIds.put(IdRes.doctor_sex_content, 9);
        sViewsWithIds.put(IdRes.doctor_info_list, 10);
    }

    /**
     * Bit 0x1 flags a new doctor and 0x2 a full refresh. -1 keeps pending true until the first
     * pass.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout2;
    @NonNull
    public final TextView ageText;

    public FamilyDoctorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
    }

    private FamilyDoctorBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position in FamilyDoctorBinding's constructor order, so the slot
        // indices do not run in sequence here.
        super(bindingComponent, root, 0, (TextView) bindings[7], (CircleImageView) bindings[5],
                (ConstraintLayout) bindings[4], (RecyclerView) bindings[10], (TextView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[9],
                (BackTitleView) bindings[3]);
        // nameText is assigned by the superclass, so its tag can only be cleared after super
        // returns.
        this.nameText.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.ageText = (TextView) bindings[2];
        this.ageText.setTag(null);
        // The root tag and invalidateAll come after every view field is set, so the scheduled pass
        // finds them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFamilyDoctor(@Nullable FamilyDoctor familyDoctor) {
        this.familyDoctor = familyDoctor;
        synchronized (this) {
            // The OR keeps a pending 0x2, so a doctor set before the first bind gives 0x3.
            dirtyFlags |= 0x1L;
        }
        // 12 is the binding variable id of the family doctor
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock lets a concurrent setter add a new bit for the next pass instead
        // of having it erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FamilyDoctor familyDoctor = this.familyDoctor;
        String doctorName = null;
        String age = null;

        // Example: flags of 0x1 after a new doctor pass the 0x3 mask. A null doctor leaves both
        // strings null, and null is still written to both views.
        if ((dirtyFlags & 0x3) != 0) {
            if (familyDoctor != null) {
                doctorName = familyDoctor.getDoctorName();
                age = familyDoctor.getAge();
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            TextBindingAdapter.setText(this.nameText, doctorName);
            TextBindingAdapter.setText(this.ageText, age);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Others return false and leave the state unchanged.
        if (12 == variableId) {
            setFamilyDoctor((FamilyDoctor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any pending 0x1. This changes nothing in executeBindings,
            // because 0x2 passes the same mask.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
