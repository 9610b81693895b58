/*
 * Named callback that stores the object it receives as the cancel order activity's orderData; an
 * argument that is not an OrderData fails the cast.
 */
package app.server.listener;

import com.welrino.server.net.bean.OrderData;
import com.welrino.server.ui.CancelOrderActivity;

import app.common.utils.function.ParamFunction;

public class CancelOrderRefreshCallback extends ParamFunction {
    public final CancelOrderActivity activity;

    public CancelOrderRefreshCallback(CancelOrderActivity activity2, String str) {
        super(str);
        this.activity = activity2;
    }

    @Override
    public void invokeFunction(Object obj) {
        activity.orderData = (OrderData) obj;
    }
}
