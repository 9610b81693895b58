/*
 * Sends admin requests through an AdminModelImpl and passes each reply or failure message on to
 * the view. getModel builds that model and registers this presenter as its listener; loadAdmin
 * shows the loading state before the request, and both reply paths show the content again first.
 */
package d.f.g.k.presenter;

import com.welrino.common.net.bean.AdminRequest;
import com.welrino.common.net.bean.AdminResponse;

import app.model.user.AdminModelImpl;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * Loads the admin (institution) data and reports to the attached view. When no view is attached,
 * results are dropped.
 */
public class AdminPresenter extends BaseViewModel<AdminPresenter.AdminView, AdminModelImpl> implements
        BaseModel.LoadListener<AdminResponse> {

    public interface AdminView extends ContentStateCallback {

        void showAdmin(AdminResponse adminResponse);

        void showInitError(String message);
    }

    @Override
    public void onLoadFinish(BaseModel model, AdminResponse response) {
        if (isUIAttached()) {
            // Content is restored before the result so the loading state set by loadAdmin ends on
            // success as well as on failure.
            getPageView().showContent();
            getPageView().showAdmin(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showInitError(message);
        }
    }

    @Override
    public AdminModelImpl getModel() {
        AdminModelImpl adminModel = new AdminModelImpl();
        // Each call makes a fresh model, and this registration is what routes its results back
        // here.
        adminModel.register(this);
        return adminModel;
    }

    public void loadAdmin(AdminRequest request) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request goes out even when no view is attached; only the UI calls are skipped.
        model.requestAdmin(request);
    }
}
