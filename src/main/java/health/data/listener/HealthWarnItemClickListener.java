/*
 * Item click handler for the warning list. It casts the clicked item to HealthWarnItem and passes
 * that item's own type, not its list position, to HealthWarnActivity.selectItem along with the
 * held activity.
 */
package health.data.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import com.welrino.health_data.net.bean.HealthWarnItem;
import com.welrino.health_data.ui.HealthWarnActivity;

public class HealthWarnItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final HealthWarnActivity activity;

    public HealthWarnItemClickListener(HealthWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View currentView, int position, Object o) {
        HealthWarnItem warnItem = (HealthWarnItem) o;
        int type = warnItem.getType();
        HealthWarnActivity.selectItem(activity, type);
    }
}
