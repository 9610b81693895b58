/*
 * Holds the application context read from AppContext at construction, and declares the callback
 * through which order operations report their connection state.
 */
package app.order.load;

import android.content.Context;

import com.welrino.server.net.bean.OrderData;
import com.welrino.utils.ConnectUtils;

import core.framework.app.AppContext;

public class OrderActionHelper {

    public interface OrderResultCallback {
        void onStatus(ConnectUtils.CONNECTSTATE state);

        void onStatusWithOrder(ConnectUtils.CONNECTSTATE state, OrderData order);
    }

    public Context context;

    public OrderActionHelper() {
        this.context = AppContext.context;
    }
}
