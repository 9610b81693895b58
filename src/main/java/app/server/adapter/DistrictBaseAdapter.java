/*
 * Supplies the view holder and the address_info_item layout for lists of Districts. It binds no
 * text itself; DistrictItemAdapter adds the district name.
 */
package app.server.adapter;

import android.view.View;

import com.welrino.common.net.bean.Districts;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.databinding10.AddressInfoBaseBinding;

/**
 * 区县适配器
 */
public class DistrictBaseAdapter extends BaseBindingAdapter<AddressInfoBaseBinding, BindingViewHolder<AddressInfoBaseBinding>, Districts> {

    @Override
    public BindingViewHolder<AddressInfoBaseBinding> initViewHolder(View view) {
        // Wraps the inflated row; DistrictItemAdapter reads statusText through this holder's
        // dataBinding.
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.address_info_item;
    }

}
