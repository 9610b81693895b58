/*
 * Runs the version-update check on behalf of an attached view. getModel creates a model and
 * registers this presenter as its listener. requestVersionCheck shows loading and calls
 * model.checkVersionUpdate. The listener is typed, so onLoadFinish receives a
 * VersionRegisterResponse directly without a cast. Both callbacks switch the view back to content
 * and then call showVersionCheck or showVersionCheckError, but only while a view is attached.
 */
package app.user.mvp;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.user.net.VersionUpdateCheckViewModel;
import com.welrino.user.net.bean.VersionRegisterParams;
import com.welrino.user.net.bean.VersionRegisterResponse;

public class VersionCheckPresenter extends BaseViewModel<VersionCheckPresenter.VersionCheckView, VersionUpdateCheckViewModel> implements
        VersionCheckViewModel, BaseModel.LoadListener<VersionRegisterResponse> {
    public interface VersionCheckView extends ContentStateCallback {

        void showVersionCheck(VersionRegisterResponse response);

        void showVersionCheckError(String message);
    }


    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showVersionCheckError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, VersionRegisterResponse response) {
        // Late replies are dropped when no view is attached.
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showVersionCheck(response);
        }
    }

    @Override
    public VersionUpdateCheckViewModel getModel() {
        VersionUpdateCheckViewModel versionModel = new VersionUpdateCheckViewModel();
        versionModel.register(this);
        return versionModel;
    }

    public void requestVersionCheck(VersionRegisterParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The check is sent even when no view is attached.
        model.checkVersionUpdate(params);
    }
}
