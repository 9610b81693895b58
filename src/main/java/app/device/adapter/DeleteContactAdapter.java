/*
 * Shows contacts in the delete-selection row layout, using the base binding flow with a binding
 * holder per inflated row.
 */
package app.device.adapter;

import android.view.View;

import com.welrino.device.net.bean.ContactInfo;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.ContactItemBinding2;

public class DeleteContactAdapter extends BaseBindingAdapter<ContactItemBinding2, BindingViewHolder<ContactItemBinding2>, ContactInfo> {

    @Override
    public BindingViewHolder<ContactItemBinding2> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.delete_contact_item;
    }
}
