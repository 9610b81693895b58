/*
 * View model for saving one-key dial settings. saveKeyDial shows loading and hands the params to a
 * KeySetModel with this presenter registered as its listener. The model's result comes back
 * through onLoadFinish, which passes the KeySetResponse to the view, or through onLoadFail, which
 * passes the error text; both first restore the content view.
 */
package device.settings.presenter;

import app.model.user.BaseModel;
import app.device.presenter.KeySetModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.device.net.bean.KeySetResponse;
import com.welrino.device.net.params.KeyDailParams;

public class KeySetPresenter extends BaseViewModel<KeySetPresenter.KeySetView, KeySetModel> implements ParamValidatingPresenter, BaseModel.LoadListener {

    @Override
    public KeySetModel getModel() {
        // Creates a fresh KeySetModel and registers this presenter as its load listener.
        KeySetModel model = new KeySetModel();
        model.register(this);
        return model;
    }

    public void saveKeyDial(KeyDailParams params) {
        // Loading is shown only with a view attached; the save request is sent either way.
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.saveKeyDial(params);
    }

    public void showKeySet(KeySetResponse keySetResponse) {
        if (isUIAttached()) {  //UI层可用
            getPageView().showContent();
            getPageView().showKeySet(keySetResponse); //成功
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        KeySetResponse keySetResponse = (KeySetResponse) object;
        showKeySet(keySetResponse);
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {  //UI层可用
            // The content view is restored before the error is shown so the loading state is
            // cleared.
            getPageView().showContent();
            getPageView().showError(err);
        }
    }

    public interface KeySetView extends ContentStateCallback {
        void showKeySet(KeySetResponse keySetResponse);

        void showError(String err);
    }
}
