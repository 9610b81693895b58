package app.core.station.ui.listener;

import android.view.View;

import com.welrino.station.ui.activity.UserStationActivity;

import app.common.utils.function.VoidFunction;
import app.main.resources.StringIds;
import app.resources2.IdResources;
import app.station.binding.UserStationBarBindingBase;

/**
 * Registered by UserStationActivity as "UNBIND_STATION": once the station is unbound, the screen
 * goes back to the stations to choose from, with the search.
 */
public class UnbindStationFunction extends VoidFunction {

    public final UserStationActivity activity;

    public UnbindStationFunction(UserStationActivity activity, String functionName) {
        super(functionName);
        this.activity = activity;
    }

    @Override
    public void invoke() {
        UserStationBarBindingBase binding = (UserStationBarBindingBase) UserStationActivity.getViewDataBindingOf(activity);
        binding.backTitle.setTitle(StringIds.ls_station);
        activity.searchView.setVisibility(View.VISIBLE);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(IdResources.station_frame_layout, activity.unboundFragment).commit();
    }
}
