/*
 * Runs the manager-count request on behalf of an attached view. getModel creates a model and
 * registers this presenter as its load listener. requestManagerInfo shows loading and calls
 * model.fetchManagerNum. The model's onLoadFinish or onLoadFail then switches the view back to
 * content and passes on the response or the message. Both steps happen only while a view is
 * attached, so replies that arrive after a detach are dropped.
 */
package app.user.mvp;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.user.net.bean.ManagerNumResponse;

public class ManagerNumPresenter extends BaseViewModel<ManagerNumPresenter.ManagerNumView, app.user.net.ManagerNumViewModel> implements
        ManagerNumViewModel, BaseModel.LoadListener {
    public interface ManagerNumView extends ContentStateCallback {

        void showManagerNum(ManagerNumResponse response);

        void showManagerNumError(String message);
    }


    public void onManagerNumLoaded(ManagerNumResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showManagerNum(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showManagerNumError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object response) {
        // The listener is raw, so the response arrives as Object and must be a ManagerNumResponse
        // for this cast.
        onManagerNumLoaded((ManagerNumResponse) response);
    }

    @Override
    public app.user.net.ManagerNumViewModel getModel() {
        app.user.net.ManagerNumViewModel registerModel = new app.user.net.ManagerNumViewModel();
        registerModel.register(this);
        return registerModel;
    }

    public void requestManagerInfo(ManagerInfoParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even with no view attached; only the loading indicator is skipped.
        model.fetchManagerNum(params);
    }
}
