/*
 * Shows SmartDevice summaries through data binding, starting from an empty list that callers fill
 * in later. Each row receives its whole device object through setDevice.
 */
package app.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.SmartDevice;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.DeviceSummaryBinding;

import java.util.ArrayList;
import java.util.List;

public class SmartDeviceAdapter extends BaseBindingAdapter {

    @Override
    public List<SmartDevice> initDataList() {
        // An empty, unsized list, so the view shows no rows until devices are added.
        dataList = new ArrayList<>();
        return dataList;
    }

    @Override
    public BindingViewHolder<DeviceSummaryBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, final Object data) {
        final SmartDevice device = (SmartDevice) data;
        super.onBindViewHolder(holder, position, device);
        ((DeviceSummaryBinding) holder.dataBinding).setDevice(device);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.smart_device_item;
    }
}
