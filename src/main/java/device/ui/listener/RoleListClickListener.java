/*
 * Opens the RoleListActivity route when clicked, after dispatching the current role list under
 * LOAD_ROLE_LIST.
 */
package device.ui.listener;

import android.view.View;

import app.util.CallbackRegistry;
import com.welrino.device.ui.activity.SmartDeviceActivity;

public class RoleListClickListener implements View.OnClickListener {

    public final SmartDeviceActivity activity;

    public RoleListClickListener(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dispatch comes before turnIn, so the role list is sent before the new route is
        // started.
        CallbackRegistry.getInstance().dispatch("LOAD_ROLE_LIST", activity.roleList);
        activity.turnIn("/device/ui/activity/RoleListActivity");
    }
}
