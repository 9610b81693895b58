/*
 * Opens the order screen for the tapped service card, passing that service's id through an ARouter
 * route.
 */
package app.server.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.server.net.bean.ServerData;

import app.home.ui.HomeMenuListener;

public class ServiceItemClickListener implements View.OnClickListener {
    public final ServiceListAdapter adapter;
    public final int position;

    public ServiceItemClickListener(ServiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            // The item is fetched by the saved position from the host fragment's serviceAdapter
            // list, reached by casting the callback to HomeMenuListener, not from the adapter held
            // here.
            ServerData serverData = (ServerData) ((HomeMenuListener) adapter.callback).fragment.serviceAdapter.getDataList().get(position);
            ARouter.getInstance().build("/server/ui/PlaceOrderActivity").withString("serviceId", serverData.getServiceId()).navigation();
        }
    }
}
