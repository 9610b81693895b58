/*
 * Supplies two fixed sleep setting rows, the time of falling asleep and the time of waking, each
 * with an empty value, and binds each row object directly into the shared setting-row layout. The
 * base adapter drives the calls: initDataList for the rows, onCreateItemView for the layout,
 * initViewHolder for the holder and onBindViewHolder to pass the item to the binding.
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

/**
 * 睡眠设置时间
 */
public class SleepSettingAdapter extends BaseBindingAdapter<AbstractItemHealthSettingBinding, BindingViewHolder<AbstractItemHealthSettingBinding>, HealthSettingItem> {

    @Override
    public List<HealthSettingItem> initDataList() {
        dataList = new ArrayList<>(2);
        dataList.add(new HealthSettingItem("入睡时间", ""));
        dataList.add(new HealthSettingItem("醒来时间", ""));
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
