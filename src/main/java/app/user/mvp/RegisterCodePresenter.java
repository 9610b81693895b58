/*
 * Runs the register-code request on behalf of an attached view. getModel creates a model and
 * registers this presenter as its load listener. requestRegisterCode shows loading and calls
 * model.requestVerifyCode. When the model finishes or fails, the presenter switches the view back
 * to content and passes on the response or the message, but only while a view is attached, so
 * replies after a detach are dropped.
 */
package app.user.mvp;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import com.welrino.user.net.bean.RegisterRequest;
import com.welrino.user.net.bean.RegisterResponse;

public class RegisterCodePresenter extends BaseViewModel<RegisterCodePresenter.RegisterCodeView, app.user.net.RegisterCodeViewModel> implements
        RegisterCodeViewModel, BaseModel.LoadListener {
    public interface RegisterCodeView extends ContentStateCallback {

        void showRegisterCode(RegisterResponse response);

        void showRegisterCodeError(String message);
    }


    public void onRegisterCodeLoaded(RegisterResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRegisterCode(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRegisterCodeError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object response) {
        // The listener is raw, so the response arrives as Object and must be a RegisterResponse.
        onRegisterCodeLoaded((RegisterResponse) response);
    }

    @Override
    public app.user.net.RegisterCodeViewModel getModel() {
        app.user.net.RegisterCodeViewModel registerCodeModel = new app.user.net.RegisterCodeViewModel();
        registerCodeModel.register(this);
        return registerCodeModel;
    }

    public void requestRegisterCode(RegisterRequest params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request goes out even with no view attached; only the loading indicator is skipped.
        model.requestVerifyCode(params);
    }
}
