/*
 * Opens the order screen for a tapped service: it looks up the ServerData at the stored position
 * and routes to PlaceOrderActivity with that service's id.
 */
package app.server.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.server.net.bean.ServerData;

import app.server.listener.ServerSelectorCallback;

/**
 * 服务列表 点击服务
 */
public class ServerItemClickListener implements View.OnClickListener {

    public final ServerAdapter adapter;
    public final int position;

    public ServerItemClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback == null)
            return;
        ServerAdapter.ServerItemCallback callback = adapter.callback;
        int index = position;
        // The callback must be a ServerSelectorCallback. The item is read from its fragment's
        // serverAdapter at the stored position, so that list must still hold the same item at that
        // index.
        ServerSelectorCallback listener = (ServerSelectorCallback) callback;
        final ServerData data = (ServerData) listener.fragment.serverAdapter.items.get(index);
        // ARouter resolves the route path to the order screen and passes serviceId as a string
        // extra.
        ARouter.getInstance().build("/server/ui/PlaceOrderActivity")
                .withString("serviceId", data.getServiceId())
                .navigation();
    }
}
