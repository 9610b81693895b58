/*
 * Maps alarm items onto the alarm row layout through data binding, creating one binding holder per
 * inflated row. Binding the item happens only in bindAlarmItem, which subclasses call from their
 * own onBindViewHolder override.
 */
package app.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.AlarmItem;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.AlarmItemBaseBinding;

public class AlarmAdapter extends BaseBindingAdapter<AlarmItemBaseBinding, BindingViewHolder<AlarmItemBaseBinding>, AlarmItem> {

    @Override
    public BindingViewHolder<AlarmItemBaseBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    /**
     * Runs the base bind first and then hands the whole AlarmItem to the row binding, so the
     * layout's expressions fill the title, time and type views.
     */
    public void bindAlarmItem(@NonNull BindingViewHolder<AlarmItemBaseBinding> holder, int position, final AlarmItem data) {
        super.onBindViewHolder(holder, position, data);
        holder.dataBinding.setItem(data);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.alarm_item;
    }
}
