/*
 * Supplies four fixed activity setting rows (walking steps, walking distance, walking time and
 * calories burned), each starting with an empty second value, and binds each row into the shared
 * setting-row layout. The base adapter drives the calls: initDataList for the rows,
 * onCreateItemView for the layout id, initViewHolder to wrap each inflated view, and
 * onBindViewHolder to hand the row object to the binding, which renders its fields.
 */
package health.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.health.LayoutRes;
import app.health.databinding.AbstractItemHealthSettingBinding;

import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

import java.util.ArrayList;
import java.util.List;

public class ActivitySettingAdapter extends BaseBindingAdapter<AbstractItemHealthSettingBinding, BindingViewHolder<AbstractItemHealthSettingBinding>, HealthSettingItem> {

    @Override
    public List<HealthSettingItem> initDataList() {
        dataList = new ArrayList<>(2);
        dataList.add(new HealthSettingItem("行走步数", ""));
        dataList.add(new HealthSettingItem("行走距离", ""));
        dataList.add(new HealthSettingItem("行走时间", ""));
        dataList.add(new HealthSettingItem("消耗热量", ""));
        return dataList;
    }

    @Override
    public BindingViewHolder<AbstractItemHealthSettingBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<AbstractItemHealthSettingBinding> holder, int position, HealthSettingItem item) {
        super.onBindViewHolder(holder, position, item);
        AbstractItemHealthSettingBinding binding = holder.dataBinding;
        binding.setItem(item);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes.health_setting_item;
    }
}
