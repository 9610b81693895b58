/*
 * Runs the registration request on behalf of an attached view. getModel creates a model and
 * registers this presenter as its load listener. requestRegister shows loading and calls
 * model.register. The load callbacks switch the view back to content and then call showRegister or
 * showError, but only while a view is attached, so late replies are dropped.
 */
package app.user.mvp;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import com.welrino.user.net.bean.RegisterRequest;
import com.welrino.user.net.bean.RegisterResponse;

public class RegisterPresenter extends BaseViewModel<RegisterPresenter.RegisterView, app.user.net.RegisterViewModel> implements
        RegisterViewModel, BaseModel.LoadListener {
    public interface RegisterView extends ContentStateCallback {

        void showError(String message);

        void showRegister(RegisterResponse response);
    }


    public void onRegisterLoaded(RegisterResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRegister(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object response) {
        // The raw listener delivers Object, which must be a RegisterResponse for this cast.
        onRegisterLoaded((RegisterResponse) response);
    }

    @Override
    public app.user.net.RegisterViewModel getModel() {
        app.user.net.RegisterViewModel registerCodeModel = new app.user.net.RegisterViewModel();
        registerCodeModel.register(this);
        return registerCodeModel;
    }

    public void requestRegister(RegisterRequest params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even when no view is attached.
        model.register(params);
    }
}
