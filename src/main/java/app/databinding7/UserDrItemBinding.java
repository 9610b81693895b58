/*
 * Concrete binding for a doctor information row that writes a UserDrItem's title and content into
 * two text views. The root and both text views are found by binding tag, so no id table is needed.
 * setUserDrItem or setVariable stores the item and ORs in 0x1. executeBindings snapshots and
 * clears the flags under the lock and writes both strings through TextBindingAdapter, and
 * invalidateAll sets 0x2 to force the same write.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.activity.adapter.bean.UserDrItem;

import binding.adapter.TextBindingAdapter;

public class UserDrItemBinding extends AbstractUserDrItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because all three slots, the root at 0 and the two texts at 1 and 2, are found
     * by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks the binding as pending before the first pass. After that, 0x1 flags a new item and
     * 0x2 a full refresh.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public UserDrItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private UserDrItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the content view and slot 1 the title view, which matches the base
        // constructor's order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.doctorInfoContent.setTag(null);
        this.doctorInfoTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserDrItem(@Nullable UserDrItem UserDrItem) {
        this.userDrItem = UserDrItem;
        synchronized (this) {
            // The OR keeps a pending 0x2, so an item set before the first pass is still bound.
            dirtyFlags |= 0x1L;
        }
        // 11 is the binding variable id of the doctor info item
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (11 == variableId) {
            setUserDrItem((UserDrItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock lets a setter that runs during this pass raise a bit for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserDrItem userDrItem = this.userDrItem;
        String doctorInfoTitle = null;
        String doctorInfoContent = null;

        // Example: a set after construction makes the flags 0x3, which passes the mask. A null
        // item leaves both strings null, and null is still written to both views.
        if ((dirtyFlags & 0x3) != 0) {
            if (userDrItem != null) {
                doctorInfoTitle = userDrItem.getDoctorInfoTitle();
                doctorInfoContent = userDrItem.getDoctorInfoContent();
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            TextBindingAdapter.setText(this.doctorInfoContent, doctorInfoContent);
            TextBindingAdapter.setText(this.doctorInfoTitle, doctorInfoTitle);
        }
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
            // The assignment discards any pending 0x1. Because 0x2 passes the same mask, the item
            // is still written.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
