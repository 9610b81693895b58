/*
 * Sends an address check through a loader that this presenter creates and registers itself on,
 * then reports the outcome to the attached view. Each request first puts the view into its loading
 * state. Whichever loader callback fires, success or failure, switches the view back to content
 * before passing on the response or the message. When no view is attached, the request still goes
 * out but its outcome is dropped.
 */
package app.address.presenter;

import com.welrino.server.net.bean.AddressCheckParams;
import com.welrino.server.net.bean.AddressCheckResponse;

import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * Checks an address through app.order.load.AddressCheckPresenter and forwards the AddressCheckResponse to the
 * attached view.
 */
public class AddressCheckPresenter extends BaseViewModel<AddressCheckPresenter.AddressCheckView, app.order.load.AddressCheckPresenter> implements AddressCheckViewModel , BaseModel.LoadListener {
    @Override
    public app.order.load.AddressCheckPresenter  getModel(){

        // Registers this presenter, a BaseModel.LoadListener, on the new loader so that its
        // results arrive at onLoadFinish and onLoadFail below.
        app.order.load.AddressCheckPresenter checkPresenter = new app.order.load.AddressCheckPresenter();
        checkPresenter.register(this);
        return checkPresenter;
    }

    public void checkAddress(final AddressCheckParams addressCheckParams) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.checkAddress(addressCheckParams);
    }

    public void showCheckResult(AddressCheckResponse addressCheckResponse) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showCheckResult(addressCheckResponse);
        }
    }

    @Override
    public void onLoadFinish(BaseModel modelIn, Object result) {
        // The result is cast without a check, so the loader must deliver an AddressCheckResponse
        // or this throws ClassCastException.
        showCheckResult((AddressCheckResponse) result);
    }

    @Override
    public void onLoadFail(BaseModel modelIn, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }
    }

    public interface AddressCheckView extends ContentStateCallback {
        void showCheckResult(AddressCheckResponse addressCheckResponse);

        void showError(String msg);
    }
}
