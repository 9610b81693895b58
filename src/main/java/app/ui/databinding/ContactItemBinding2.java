/*
 * Base type for a contact row binding. It holds two text views, a delete-check image and the
 * ContactInfo being shown, and leaves storing a new contact and refreshing the views to a subclass
 * through setContact.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.net.bean.ContactInfo;

public abstract class ContactItemBinding2 extends ViewDataBinding {

    /**
     * Contact shown by the row, possibly null. Assigning this field directly schedules no rebind,
     * unlike setContact in the subclass.
     */
    @Bindable
    public ContactInfo contact;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final TextView contactNumber;
    @NonNull
    public final ImageView deleteCheck;

    public ContactItemBinding2(Object bindingComponent, View root, int localFieldCount, TextView contactName, TextView contactNumber, ImageView deleteCheck) {
        super(bindingComponent, root, localFieldCount);
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.deleteCheck = deleteCheck;
    }

    public abstract void setContact(@Nullable ContactInfo contact);
}
