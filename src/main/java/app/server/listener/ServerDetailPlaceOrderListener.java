/*
 * On click, opens the place-order route for the shown service. It shows a toast instead when the
 * service is not loaded.
 */
package app.server.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.server.ui.ServerDetailActivity;

public class ServerDetailPlaceOrderListener implements View.OnClickListener {
    public final ServerDetailActivity activity;

    public ServerDetailPlaceOrderListener(ServerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both the service data and its id must be non-null. The id passed as serviceId is taken
        // from serverData.
        if (activity.serverData != null && activity.serverData.getServiceId() != null) {
            ARouter.getInstance().build("/server/ui/PlaceOrderActivity")
                    .withString("serviceId",
                            activity.serverData.getServiceId())
                    .navigation();
        } else {
            activity.showToast("该服务不存在或未加载完成！");
        }
    }
}
