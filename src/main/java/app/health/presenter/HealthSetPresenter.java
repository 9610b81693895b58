/*
 * Presents the user's health settings. getModel builds the settings model and registers this
 * presenter on it. Each load result or failure first returns the view to its content state, then
 * passes it either the HealthSetResponse or the error text. The view is updated only while it is
 * attached.
 */
package app.health.presenter;

import com.welrino.basehealth.net.bean.HealthSetResponse;

import app.health.model.HealthSetModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class HealthSetPresenter extends BaseViewModel<HealthSetPresenter.HealthSetView, HealthSetModel>
        implements app.health.presenter.HealthSetViewModel, BaseModel.LoadListener<HealthSetResponse>{

    @Override
    public HealthSetModel getModel() {
        // The instance created is app.health.model.HealthSetViewModel, typed as HealthSetModel.
        HealthSetModel setModel = new app.health.model.HealthSetViewModel();
        setModel.register(this);
        return setModel;
    }

    @Override
    public void onLoadFail(BaseModel model, String error) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(error);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, HealthSetResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showHealthSet(response);
        }
    }


    public interface HealthSetView extends ContentStateCallback{
        void showHealthSet(HealthSetResponse response);

        void showError(String error);
    }
}
