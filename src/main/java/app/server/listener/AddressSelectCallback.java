/*
 * Handles a chosen address row by publishing the chosen address under ADDRESS_INFO_OPERATE through
 * the shared callback registry, then opening the address edit route. The dispatch is done before
 * the route is opened.
 */
package app.server.listener;

import app.server.adapter.ServerAddressAdapter;
import app.util.CallbackRegistry;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.ServerAddressActivity;

public class AddressSelectCallback implements ServerAddressAdapter.AddressSelectCallback {
    public final ServerAddressActivity activity;

    public AddressSelectCallback(ServerAddressActivity activity) {
        this.activity = activity;
    }

    public void onAddressSelected(AddressInfoData data) {
        CallbackRegistry.getInstance().dispatch(
                "ADDRESS_INFO_OPERATE", data);
        ServerAddressActivity.openDefaultRoute(activity, "/server/ui/ServerActivityui/AddressEditActivity");
    }
}
