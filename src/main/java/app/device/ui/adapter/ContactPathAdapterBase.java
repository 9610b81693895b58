/*
 * Gives the contact-path list its row layout, contact_path_item, and a plain BindingViewHolder for
 * each inflated row. ContactPathAdapter extends it to supply the two items and set each row's
 * text.
 */
package app.device.ui.adapter;

import android.view.View;

import com.welrino.device.ui.widget.bean.ContactPathItem;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.core.ui.R;
import app.ui.databinding.ContactPathBinding;

public class ContactPathAdapterBase extends BaseBindingAdapter<ContactPathBinding, BindingViewHolder<ContactPathBinding>, ContactPathItem> {
    @Override
    public int onCreateItemView() {
        return R.layout.contact_path_item;
    }

    @Override
    public BindingViewHolder<ContactPathBinding> initViewHolder(View convertView) {
        return new BindingViewHolder<ContactPathBinding>(convertView);
    }
}
