/*
 * Turns the result of an order-cancel request into a connection state for an OrderResultCallback.
 * Codes 200, 600, 602 and 603 go to onStatusWithOrder with no order attached. A code of 500, any
 * other code, a null result and onError all go to onStatus. The callback may be null, and every
 * branch checks it before reporting.
 */
package app.order.load;

import com.welrino.server.net.bean.OrderCancelInfoEntity;
import com.welrino.utils.ConnectUtils;

import listener.TypedCallback;
import app.order.load.OrderActionHelper.OrderResultCallback;

public class OrderCancelCallback implements TypedCallback {

    /**
     * May be null; in that case results are dropped without any report.
     */
    private final OrderResultCallback callback;

    public OrderCancelCallback(OrderActionHelper helper, OrderResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        OrderCancelInfoEntity cancelInfoEntity = (OrderCancelInfoEntity) result;
        // A null entity is reported the same way as a transport error in onError.
        if (cancelInfoEntity == null) {
            if (callback != null) {
                callback.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_SERVER_ERROR);
            }
            return;
        }
        // For example, code 603 leads to onStatusWithOrder(CONNECT_603, null), and a code such as
        // 404 falls through to CONNECT_ERROR.
        int tag = cancelInfoEntity.getCode();
        if (tag == 200) {
            if (callback != null) {
                callback.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_200, null);
            }
        } else if (tag == 600) {
            if (callback != null) {
                callback.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_600, null);
            }
        } else if (tag == 602) {
            if (callback != null) {
                callback.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_602, null);
            }
        } else if (tag == 603) {
            if (callback != null) {
                callback.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_603, null);
            }
        } else if (tag == 500) {
            if (callback != null) {
                callback.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_500);
            }
        } else {
            if (callback != null) {
                callback.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
            }
        }
    }

    @Override
    public void onError(String message) {
        if (callback != null) {
            callback.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_SERVER_ERROR);
        }
    }
}
