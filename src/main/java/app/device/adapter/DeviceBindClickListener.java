/*
 * Turns a tap on a device row's bind status into a bind or unbind request to the list adapter's
 * listener.
 */
package app.device.adapter;

import android.view.View;

import com.welrino.device.ui.activity.DeviceListActivity;
import com.welrino.device.ui.adapter.bean.Device;

public class DeviceBindClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final int position;
    public final Device device;

    public DeviceBindClickListener(DeviceListAdapter adapter, int position, Device device) {
        this.adapter = adapter;
        this.position = position;
        this.device = device;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Passes the row position as the action type together with the inverse of the current
            // bind state, so a bound device asks to unbind.
            adapter.listener.onDeviceAction(position, !device.isBind());
        }
    }
}
