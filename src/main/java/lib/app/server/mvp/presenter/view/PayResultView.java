package lib.app.server.mvp.presenter.view;

import com.welrino.server.net.bean.OrderPayResultEntity;

import app.server.service.view.OrderPayView;

/**
 * The place-order screen's side of the pay result check: the checked order comes to
 * showPayResult; onPayStateChanged reports the pay channel's own state.
 */
public interface PayResultView extends OrderPayView {

    void showPayResult(OrderPayResultEntity result);

    void onPayStateChanged(boolean success, String message);

    @Override
    default void onPayResult(OrderPayResultEntity resultEntity) {
        showPayResult(resultEntity);
    }
}
