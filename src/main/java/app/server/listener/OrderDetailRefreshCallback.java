/*
 * When invoked, calls the function stored under REFRESH_ORDER, which OrderListFragment puts there
 * in onCreateView, and only after that finishes the held order detail activity.
 */
package app.server.listener;

import com.welrino.server.ui.OrderDetailActivity;

import app.common.utils.function.FunctionManager;
import app.common.utils.function.VoidFunction;

public class OrderDetailRefreshCallback extends VoidFunction {
    public final OrderDetailActivity activity;

    public OrderDetailRefreshCallback(OrderDetailActivity activity2, String str) {
        super(str);
        this.activity = activity2;
    }

    @Override
    public void invoke() {
        FunctionManager.getInstance().call("REFRESH_ORDER");
        this.activity.finish();
    }
}
