package app.core.station.ui.listener;

import android.view.View;

import com.welrino.station.ui.activity.UserStationActivity;

import app.common.utils.function.VoidFunction;
import app.main.resources.StringIds;
import app.resources2.IdResources;
import app.station.binding.UserStationBarBindingBase;

/**
 * Registered by UserStationActivity as "BIND_STATION": once a station is bound, the screen shows
 * it in place of the stations to choose from.
 */
public class BindStationFunction extends VoidFunction {

    public final UserStationActivity activity;

    public BindStationFunction(UserStationActivity activity, String functionName) {
        super(functionName);
        this.activity = activity;
    }

    @Override
    public void invoke() {
        UserStationBarBindingBase binding = (UserStationBarBindingBase) UserStationActivity.getBindingOf(activity);
        binding.backTitle.setTitle(StringIds.ls_my_pension_service_station);
        activity.searchView.setVisibility(View.GONE);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(IdResources.station_frame_layout, activity.boundFragment).commit();
    }
}
