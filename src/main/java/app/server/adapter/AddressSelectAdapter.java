/*
 * Binds each Address row by running the base binding first and then putting the address's last
 * name into the search-history text view.
 */
package app.server.adapter;

import androidx.annotation.NonNull;

import com.welrino.server.ui.adapter.bean.Address;

import app.adapter.BindingViewHolder;
import app.databinding10.SearchHistoryBinding2;

/**
 * 地址列表适配器
 */
public class AddressSelectAdapter extends AddressAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<SearchHistoryBinding2> holder, int pos, Address addr) {
        Address address = addr;
        // The base binding runs before the text is set, so this override only adds the last-name
        // text on top of it.
        super.onBindViewHolder(holder, pos, address);
        holder.dataBinding.serverSearchHistory.setText(address.getLastName());
    }

}
