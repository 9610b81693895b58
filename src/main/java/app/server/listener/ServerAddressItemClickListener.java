/*
 * Item click handler for the service address list that passes the clicked address on and opens the
 * address edit route.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.ServerAddressActivity;

import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;

public class ServerAddressItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final ServerAddressActivity activity;

    public ServerAddressItemClickListener(ServerAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i, Object o) {
        // The item must be an AddressInfoData or the cast fails; the clicked view and position are
        // not used.
        AddressInfoData addressInfoData = (AddressInfoData) o;
        // Hand the clicked address over to the edit screen before opening it
        CallbackRegistry.getInstance().dispatch("ADDRESS_INFO_OPERATE", addressInfoData);
        ServerAddressActivity.openDeleteRoute(activity, "/server/ui/ServerActivityui/AddressEditActivity");
    }
}
