/*
 * Item click handler for AlarmFragment's list. It publishes the clicked AlarmItem under
 * "SELECT_ALARM" through CallbackRegistry and then opens the alarm set screen.
 */
package app.device.settings;

import android.view.View;

import com.welrino.device.ui.adapter.bean.AlarmItem;

import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;

/**
 * 单个闹钟点击
 */
public class AlarmItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final AlarmFragment owner;

    public AlarmItemClickListener(AlarmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        AlarmItem item = (AlarmItem) obj;
        // Dispatch happens before navigation, so the item is published before the screen opens.
        CallbackRegistry.getInstance().dispatch("SELECT_ALARM", item);
        AlarmFragment.navigateTo(owner, "/device/ui/activity/AlarmSetActivity");
    }
}
