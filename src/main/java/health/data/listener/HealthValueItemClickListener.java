/*
 * Item click handler for the health value list that opens the health value screen through ARouter,
 * passing the tapped row's adapter position as the "health_type" int extra.
 */
package health.data.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.health_data.ui.HealthDataActivity;
import com.welrino.health_data.ui.adapter.bean.HealthItemValue;

public class HealthValueItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public HealthValueItemClickListener(HealthDataActivity activity) {

    }

    @Override
    public void onItemClick(View itemView, int position, Object o) {
        HealthItemValue healthValue = (HealthItemValue) o;
        // The type sent is the position itself, so the list order decides which health type opens.
        ARouter.getInstance().build("/health/HealthValueActivity")
                .withInt("health_type", position)
                .navigation();
    }
}
