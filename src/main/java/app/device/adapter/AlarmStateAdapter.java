/*
 * Binds alarm rows like its parent and then shows whether each alarm is on by dimming its three
 * text views.
 */
package app.device.adapter;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.AlarmItem;

import app.adapter.BindingViewHolder;
import app.ui.databinding.AlarmItemBaseBinding;

public class AlarmStateAdapter extends AlarmAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<AlarmItemBaseBinding> holder, int position, final AlarmItem data) {
        super.bindAlarmItem(holder, position, data);
        // An open alarm is drawn fully opaque and a closed one at half opacity, e.g. isOpen()
        // false gives 0.5f on the title, time and type text alike.
        holder.dataBinding.titleText.setAlpha(data.isOpen() ? 1.0f : 0.5f);
        holder.dataBinding.timeText.setAlpha(data.isOpen() ? 1.0f : 0.5f);
        holder.dataBinding.typeText.setAlpha(data.isOpen() ? 1.0f : 0.5f);
    }
}
