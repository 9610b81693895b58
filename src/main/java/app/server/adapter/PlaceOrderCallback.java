package app.server.adapter;

import com.welrino.server.net.bean.PlaceOrderEntity;

import app.address.presenter.OrderPresenter;
import listener.TypedCallback;

/**
 * Hands the answer of a paid order's creation (createWorkerOrderV4) to the presenter's view; a
 * failed request or check comes as a failed order with its message.
 */
public class PlaceOrderCallback implements TypedCallback<PlaceOrderEntity> {

    public final OrderPresenter presenter;

    public PlaceOrderCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlaceOrderEntity entity) {
        if (presenter.view != null) {
            presenter.view.showLoading2();
            presenter.view.showPlaceOrderResult(entity);
        }
    }

    @Override
    public void onError(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading2();
            presenter.view.showPlaceOrderResult(new PlaceOrderEntity(1, msg));
        }
    }
}
