/*
 * Item click handler for the sport settings list. It gives the edit dialog helper the row's title,
 * stores the row position in the helper's data field, and shows the dialog.
 */
package health.data.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import com.welrino.health_data.ui.SportSettingActivity;
import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

public class SportSettingItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final SportSettingActivity activity;

    public SportSettingItemClickListener(SportSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View currentView, int position, Object o) {
        HealthSettingItem item = (HealthSettingItem) o;
        activity.editHelper.setTitle(item.getTitle());
        // SportValueSelectListener casts this back to int to find the row being edited.
        activity.editHelper.data = position;
        activity.editHelper.show();
    }
}
