/*
 * Item click handler for the sleep settings list. It stores the clicked row's position as the time
 * dialog's tag and opens that dialog anchored to the binding's bottomLine view.
 */
package health.data.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.health.databinding.SleepSettingBaseBinding;
import com.welrino.health_data.ui.SleepSettingActivity;
import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

public class SleepSettingItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final SleepSettingActivity activity;

    public SleepSettingItemClickListener(SleepSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View currentView, int position, Object o) {
        HealthSettingItem item = (HealthSettingItem) o;
        // SleepTimeSelectListener reads this tag back to decide whether the picked time is the
        // sleep time or the wake time.
        activity.dialog.setTag(position);
        activity.dialog.showWindow(activity.viewDataBinding.bottomLine);
    }
}
