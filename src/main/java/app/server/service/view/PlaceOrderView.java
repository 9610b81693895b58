/*
 * View contract for submitting an order. It receives the placed order entity or a success flag
 * with a message, and restates the base loading and content calls.
 */
package app.server.service.view;

import com.welrino.server.net.bean.PlaceOrderEntity;

/**
 * @Description: 提交下单View封装接口
 */
public interface PlaceOrderView extends BaseView {

    void showPlaceOrderResult(PlaceOrderEntity meta);

    void showResult(boolean success, String msg);

    @Override
    void showLoading2();

    @Override
    void showContent2();

}
