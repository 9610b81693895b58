/*
 * Binds the user-info edit layout to one UserInfoEdit object, showing its name in the input and a
 * length counter beside it. setUserInfoEdit sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags in one locked step, so a setter call that arrives
 * mid-rebind raises a new flag instead of being lost. It then rewrites the object's remark and
 * pushes the name and counter into the views.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.personal.ui.activity.bean.UserInfoEdit;

public class UserInfoEditBinding extends UserInfoEditBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slots 3 to 5 are found by id; slots 1 and 2, the name input and the counter, are not in
        // this table.
        UserInfoEditBinding.sViewsWithIds.put(ViewIds.user_info_edit_bar, 3);
        UserInfoEditBinding.sViewsWithIds.put(ViewIds.edit_bg, 4);
        UserInfoEditBinding.sViewsWithIds.put(ViewIds.delete_info, 5);
    }

    public UserInfoEditBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 6, UserInfoEditBinding.sIncludes, UserInfoEditBinding.sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private UserInfoEditBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 1 becomes nameEdit and slot 2 becomes textCount.
        super(component, view, 0, (ImageView) bindings[5], (View) bindings[4], (TextView) bindings[2], (EditText) bindings[1], (BackTitleView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCount.setTag(null);
        this.nameEdit.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, kept apart from bit 0x1, which marks the variable.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id returns false, so the caller can tell the
        // value was not taken.
        if (34 == variableId) {
            this.setUserInfoEdit((UserInfoEdit) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setUserInfoEdit(@Nullable final UserInfoEdit userInfoEdit) {
        super.userInfoEdit = userInfoEdit;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses the same id 34 that setVariable checks.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserInfoEdit userInfoEdit = super.userInfoEdit;
        // Only bits 0x1 and 0x2 are used, so this is nonzero exactly when a set or an invalidation
        // happened.
        final long n = dirtyFlags & 0x3L;
        String s = null;
        String name;
        String s2;
        StringBuilder sb;
        // With no object set, name and counter stay null and the views receive null text.
        if (n != 0L && userInfoEdit != null) {
            name = userInfoEdit.name;
            // Counter text: "length/max", or just the max while no name is set
            if (name == null) {
                s2 = "";
                sb = new StringBuilder();
                sb.append(s2);
                sb.append(userInfoEdit.maxLength);
                // The counter is written back into the bound object: a null name with maxLength 20
                // leaves remark as "20".
                userInfoEdit.remark = sb.toString();
            } else {
                sb = new StringBuilder();
                sb.append(userInfoEdit.name.length());
                sb.append("/");
                sb.append(userInfoEdit.maxLength);
                // For name "Tom" and maxLength 20 the counter becomes "3/20".
                s2 = sb.toString();
                userInfoEdit.remark = s2;
            }
            s = userInfoEdit.remark;
        } else {
            name = null;
        }
        // Views are only touched when a flag bit was set.
        if (n != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, name);
        }
    }
}
