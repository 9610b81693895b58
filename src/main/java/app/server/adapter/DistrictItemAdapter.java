/*
 * Binds each district row by running the base binding and then showing the district's name in the
 * status text view.
 */
package app.server.adapter;

import androidx.annotation.NonNull;

import com.welrino.common.net.bean.Districts;

import app.adapter.BindingViewHolder;
import app.databinding10.AddressInfoBaseBinding;

/**
 * 区县适配器
 */
public class DistrictItemAdapter extends DistrictBaseAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<AddressInfoBaseBinding> holder, int position, Districts object) {
        Districts districts = object;
        // The base binding runs first, so the name set next is applied on top of it.
        super.onBindViewHolder(holder, position, districts);
        holder.dataBinding.statusText.setText(districts.getName());
    }

}
