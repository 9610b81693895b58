/*
 * Void callback named by its constructor argument that triggers the REFRESH_ORDER reload
 * registered by OrderListFragment, then closes the order detail activity it holds.
 */
package app.server.listener;

import com.welrino.server.ui.OrderDetailActivity;

import app.common.utils.function.FunctionManager;
import app.common.utils.function.VoidFunction;

public class OrderDetailRefreshHandler extends VoidFunction {
    public final OrderDetailActivity activity;

    public OrderDetailRefreshHandler(OrderDetailActivity activity, String function) {
        super(function);
        this.activity = activity;
    }

    @Override
    public void invoke() {
        FunctionManager.getInstance().call("REFRESH_ORDER");
        activity.finish();
    }
}
