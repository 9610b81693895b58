/*
 * A named parameter callback that stores each value it receives, cast to OrderData, as the order
 * detail fragment's orderData.
 */
package app.server.listener;

import com.welrino.server.net.bean.OrderData;
import app.common.utils.function.ParamFunction;

public class OrderDataCallback extends ParamFunction {
    public final OrderDetailFragment fragment;

    public OrderDataCallback(OrderDetailFragment fragment, String name) {
        super(name);
        this.fragment = fragment;
    }

    @Override
    public void invokeFunction(Object value) {
        // A null value clears the field.
        fragment.orderData = (OrderData) value;
    }
}
