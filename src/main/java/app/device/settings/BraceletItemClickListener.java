/*
 * Item click handler for BraceletAlarmFragment. It records the tapped position, publishes the
 * AlarmItem under "SELECT_ALARM" and opens the alarm set screen flagged as bracelet.
 */
package app.device.settings;

import com.welrino.device.ui.adapter.bean.AlarmItem;

import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;

import android.view.View;

/**
 * 手环闹铃项点击
 */
public class BraceletItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final BraceletAlarmFragment owner;

    public BraceletItemClickListener(BraceletAlarmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        AlarmItem item = (AlarmItem) obj;
        // The position must be stored before the editor opens, because BraceletAlarmCallback uses
        // it to pick which list entry to overwrite.
        owner.selectedIndex = position;
        CallbackRegistry.getInstance().dispatch("SELECT_ALARM", item);
        // The route is the same one AlarmFragment uses, plus the extra "isBracelet" set to true.
        owner.getPostCard("/device/ui/activity/AlarmSetActivity").withBoolean("isBracelet", true).navigation();
    }
}
