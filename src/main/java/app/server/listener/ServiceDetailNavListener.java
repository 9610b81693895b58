/*
 * On click, opens the service detail route for the order's service, with isPlaceOrder set to
 * false.
 */
package app.server.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceDetailNavListener implements View.OnClickListener {
    public final OrderDetailFragment fragment;

    public ServiceDetailNavListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the order data or its service data has not been set. The service id
        // is not checked for null.
        if (fragment.orderData != null && fragment.orderData.getServiceData() != null) {
            ARouter.getInstance().build("/server/ui/ServerDetailActivity")
                    .withString("serviceId",
                            fragment.orderData.getServiceData().getServiceId())
                    .withBoolean("isPlaceOrder", false)
                    .navigation();
        }
    }
}
