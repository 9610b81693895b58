/*
 * Binds a ContactInfo to a contact row. The constructor locates the views once through
 * mapBindings, setContact stores the contact and marks it dirty, and executeBindings later copies
 * its name and number into the two text views. A long bit mask guarded by the instance lock
 * records what changed: value 1 means a new contact and value 2 means a full invalidation. The
 * delete-check image is located but never bound.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

import com.welrino.device.net.bean.ContactInfo;

public class ContactItemBindingImpl extends ContactItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Here only the delete-check
     * image is looked up this way, at slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits. They are read and reset only while holding this instance's lock.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.delete_check, 3);
    }


    public ContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then contactName, contactNumber and deleteCheck at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Views are mapped once from the layout and handed to the base class.
    private ContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        // Clears the tags that mapBindings used to locate the two text views bound to contact
        // data.
        this.contactName.setTag(null);
        this.contactNumber.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-invalidation bit, which still passes the
            // mask of 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean v = true;
        // 6 is the id under which setVariable and notifyPropertyChanged both refer to contact. Any
        // other id is rejected with false.
        if (6 == variableId) {
            setContact((ContactInfo) variable);
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public void setContact(@Nullable ContactInfo contact) {
        this.contact = contact;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ContactInfo contact;
        String name;
        String number;
        // Takes and clears the pending bits in one locked step, so a setContact racing with this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        contact = this.contact;
        name = null;
        number = null;
        // Example: after only setContact the flags are 1, and 1 & 3 = 1, so both texts are
        // written. With flags 0, nothing is touched.
        long contactName = dirtyFlags & 3L;
        if (contactName != 0L) {
            // A null contact leaves name and number null, so both views are handed null.
            if (contact != null) {
                number = contact.getNumber();
                name = contact.getName();
            }
        }
        contactName = dirtyFlags & 3L;
        if (contactName != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumber, number);
        }
    }


}
