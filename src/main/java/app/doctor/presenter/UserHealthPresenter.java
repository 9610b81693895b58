/*
 * Loads health records for a view. loadUserHealth shows a loading state and asks the inherited
 * model to find health records. The LoadListener callbacks then show either the UserHealthResponse
 * or an error message on the attached view, clearing its loading state first.
 */
package app.doctor.presenter;

import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.UserHealthResponse;

import app.doctor.model.UserHealthModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class UserHealthPresenter extends BaseViewModel<UserHealthPresenter.UserHealthView, UserHealthModel>
        implements MerViewModel, BaseModel.LoadListener {
    public interface UserHealthView extends ContentStateCallback {
        public void showUserHealth(UserHealthResponse data);

        public void showError(String message);
    }

    public void loadUserHealth(BaseRecordRequest recordRequest) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The load starts even with no view attached; only the loading indicator needs one.
        model.findHealthRecords(recordRequest);
    }

    public void showUserHealth(UserHealthResponse data) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showUserHealth(data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            // showContent comes first so the loading state ends before the error is shown.
            getPageView().showContent();
            getPageView().showError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // The data must be a UserHealthResponse, or this cast throws.
        showUserHealth((UserHealthResponse) data);
    }

    @Override
    public UserHealthModel getModel() {
        // Every call yields a new UserHealthModel with this presenter registered as its listener.
        UserHealthModel model = new UserHealthModel();
        model.register(this);
        return model;
    }
}
