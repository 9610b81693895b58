/*
 * Named void callback that first calls the REFRESH_ORDER function, which OrderListFragment
 * registers while its view exists, and then finishes the order detail activity.
 */
package app.server.listener;

import com.welrino.server.ui.OrderDetailActivity;

import app.common.utils.function.FunctionManager;
import app.common.utils.function.VoidFunction;

public class OrderDetailRefreshAction extends VoidFunction {
    public final OrderDetailActivity activity;

    public OrderDetailRefreshAction(OrderDetailActivity activity2, String str) {
        super(str);
        this.activity = activity2;
    }

    @Override
    public void invoke() {
        FunctionManager.getInstance().call("REFRESH_ORDER");
        this.activity.finish();
    }
}
