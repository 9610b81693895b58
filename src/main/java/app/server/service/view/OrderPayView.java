/*
 * View contract that, beyond the base states, receives the result of an order payment.
 */
package app.server.service.view;

import com.welrino.server.net.bean.OrderPayResultEntity;

public interface OrderPayView extends BaseView {
    void onPayResult(OrderPayResultEntity resultEntity);
}
