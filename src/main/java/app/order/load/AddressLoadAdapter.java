/*
 * Forwards a ResultCallback to an AddressLoadPresenter. Failures reach loadFail, while success
 * results are cast to AddressInfoResponse and passed to loadSuccess, so a subclass override such
 * as AddressInfoLoader's runs.
 */
package app.order.load;

import com.welrino.server.net.bean.AddressInfoResponse;

import response.ResultCallback;

public class AddressLoadAdapter implements ResultCallback{

    private final AddressLoadPresenter presenter;

    public AddressLoadAdapter(AddressLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errMsg) {
        presenter.loadFail(errMsg);
    }

    @Override
    public void onSuccess(Object result) {
        AddressInfoResponse addressInfoResponse = (AddressInfoResponse) result;
        presenter.loadSuccess(addressInfoResponse);
    }
}
