/*
 * A named parameter callback that stores each value it receives on the complaint screen's
 * orderData field.
 */
package app.server.listener;

import com.welrino.server.net.bean.OrderData;
import com.welrino.server.ui.ComplaintOrderActivity;
import app.common.utils.function.ParamFunction;

public class ComplaintOrderDataCallback extends ParamFunction {
    public final ComplaintOrderActivity activity;

    public ComplaintOrderDataCallback(ComplaintOrderActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object value) {
        // A null value passes the cast and clears the field, and a non-OrderData value throws
        // ClassCastException.
        activity.orderData = (OrderData) value;
    }
}
