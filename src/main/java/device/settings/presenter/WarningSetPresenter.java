/*
 * View model for the health warning settings screen. queryWarningSet shows loading and asks the
 * model to validate the params. If they pass, it posts the query itself through the model's
 * lsHttpHelper with a WarningSetCallback wrapping that model. The model, with this presenter
 * registered as its listener, reports back through onLoadFinish, which shows the
 * WarningSetResponse, or onLoadFail, which shows the error text.
 */
package device.settings.presenter;

import app.model.user.BaseModel;
import app.device.presenter.WarningSetCallback;
import app.common.utils.net.CallbackHandler;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.device.net.bean.WarningSetResponse;
import com.welrino.device.net.params.WarningSetParams;

public class WarningSetPresenter extends BaseViewModel<WarningSetPresenter.WarningSetView,
        app.device.presenter.WarningSetPresenter> implements WarningSetViewModel, BaseModel.LoadListener {

    @Override
    public app.device.presenter.WarningSetPresenter getModel() {
        // Creates a fresh model and registers this presenter as its load listener.
        app.device.presenter.WarningSetPresenter model = new app.device.presenter.WarningSetPresenter();
        model.register(this);
        return model;
    }

    public void queryWarningSet(WarningSetParams param) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        app.device.presenter.WarningSetPresenter model = this.model;
        // When validation fails no request is made here; loading was already shown above.
        if (model.validate(param)) {
            String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "findHealthSet";
            // The callback wraps the model rather than this presenter, so results reach the view
            // only through the model's listener calls to onLoadFinish and onLoadFail.
            model.lsHttpHelper.request(url, param, WarningSetResponse.class, new CallbackHandler(new
                    WarningSetCallback(model)));
        }
    }

    public void showWarningSet(WarningSetResponse setResponse) {
        if (isUIAttached()) {  //UI层可用
            getPageView().showContent();
            getPageView().showWarningSet(setResponse);  //显示页面内容
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        // The result object is cast to WarningSetResponse before being shown.
        WarningSetResponse setResponse = (WarningSetResponse) object;
        showWarningSet(setResponse);
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {
            // The content view is restored before the error text is shown so the loading state is
            // cleared.
            getPageView().showContent();
            getPageView().showError(err);
        }
    }


    public interface WarningSetView extends ContentStateCallback {
        void showWarningSet(WarningSetResponse setResponse);

        void showError(String err);
    }
}
