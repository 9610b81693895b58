/*
 * Chart dot-click handler for the landscape screen. It casts the activity's binding to
 * HealthValueBaseBinding and shows, in valueShowText, the activity's description of the dataList
 * entry at the clicked dot's index.
 */
package health.data.listener;

import android.widget.TextView;

import app.chart.view.BaseChartView;
import app.health.databinding.HealthValueBaseBinding;
import app.ui.model.ScaleValue;
import com.welrino.health_data.ui.HealthLandscapeActivity;

public class LandscapeTextBinder implements BaseChartView.OnDotClickListener {
    public final HealthLandscapeActivity activity;

    public LandscapeTextBinder(HealthLandscapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDotClick(int pos, ScaleValue scaleValue) {
        TextView valueShowText = ((HealthValueBaseBinding) HealthLandscapeActivity.getBinding(activity)).valueShowText;
        // pos indexes dataList directly, so the dots must map one-to-one, in order, onto that
        // list.
        valueShowText.setText(activity.describe(activity.dataList.get(pos)));
    }
}
