/*
 * Binds contacts into the delete-selection rows and swaps the check image to show whether each
 * contact is marked for deletion.
 */
package app.device.adapter;

import androidx.annotation.NonNull;

import com.welrino.device.net.bean.ContactInfo;

import app.adapter.BindingViewHolder;
import app.databinding6.DrawableIds;
import app.ui.databinding.ContactItemBinding2;

public class DeleteContactStateAdapter extends DeleteContactAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ContactItemBinding2> holder, int position, final ContactInfo contact) {
        super.onBindViewHolder(holder, position, contact);
        holder.dataBinding.setContact(contact);
        // isDeleteClick() true shows the checked drawable, and false shows the unchecked one.
        holder.dataBinding.deleteCheck.setImageResource(contact.isDeleteClick() ? DrawableIds.ls_jkez_czxz : DrawableIds.ls_jkez_czwxz);
    }
}
