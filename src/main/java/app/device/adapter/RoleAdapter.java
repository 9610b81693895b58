/*
 * Binds SmartDevice items into role rows and writes each device count into its own text view
 * beside the bound device fields. The data list comes from the base class.
 */
package app.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.SmartDevice;

import app.text.UrlBuilder;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.DeviceItemBinding;

public class RoleAdapter extends BaseBindingAdapter {

    @Override
    public BindingViewHolder<DeviceItemBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, final Object data) {
        // Data must be a SmartDevice, or the cast fails.
        final SmartDevice device = (SmartDevice) data;
        super.onBindViewHolder(holder, position, device);
        ((DeviceItemBinding) holder.dataBinding).setDevice(device);
        ((DeviceItemBinding) holder.dataBinding).deviceCount
                .setText(UrlBuilder.joinToBuilder("").append(device.getDeviceCount()).append("").toString());
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.role_item;
    }
}
