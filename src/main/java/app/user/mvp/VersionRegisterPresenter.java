/*
 * Runs the version-registration request on behalf of an attached view. getModel creates a
 * VersionClientViewModel and registers this presenter as its load listener. requestVersionRegister
 * shows loading and calls model.registerVersion. The load callbacks switch the view back to
 * content and then call showVersionRegister or showError, but only while a view is attached, so
 * replies after a detach are dropped.
 */
package app.user.mvp;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.user.net.VersionClientViewModel;
import com.welrino.user.net.bean.VersionRegisterParams;
import com.welrino.user.net.bean.VersionRegisterResponse;

public class VersionRegisterPresenter extends BaseViewModel<VersionRegisterPresenter.VersionRegisterView, VersionClientViewModel> implements
        VersionRegisterViewModel, BaseModel.LoadListener {

    public void onVersionLoaded(VersionRegisterResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showVersionRegister(response);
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
        // The raw listener delivers Object, which must be a VersionRegisterResponse for this cast.
        onVersionLoaded((VersionRegisterResponse) response);
    }

    @Override
    public VersionClientViewModel getModel() {
        VersionClientViewModel versionModel = new VersionClientViewModel();
        versionModel.register(this);
        return versionModel;
    }

    public void requestVersionRegister(VersionRegisterParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even with no view attached; only the loading indicator is skipped.
        model.registerVersion(params);
    }

    public interface VersionRegisterView extends ContentStateCallback {
        void showVersionRegister(VersionRegisterResponse response);

        void showError(String message);
    }
}
