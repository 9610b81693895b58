/*
 * Loads health data for a type and time through a HealthDataLoader and forwards the result to the
 * attached view. getModel builds the loader and registers this presenter as its listener, so the
 * loader's results arrive in onLoadFinish or onLoadFail. Every view call is guarded by
 * isUIAttached, so results that arrive after the view detaches are dropped.
 */
package health.data.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.health_data.net.bean.HealthData;

import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import health.data.contract.HealthDataContract;
import health_data.loader.HealthDataLoader;

public class HealthDataPresenter extends BaseViewModel<HealthDataPresenter.HealthDataView, HealthDataLoader> implements HealthDataContract, BaseModel.LoadListener {

    public void requestData(String healthType, String time) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }

        model.loadHealthData(healthType, time);
    }

    @Override
    public void onLoadFail(BaseModel model, String info) {
        if (isUIAttached()) {
            getPageView().showContent();
            // A failure is wrapped in a response with code "404", the message and no data, so the
            // view handles it through the same showHealthData path as a success.
            PublicResponse<HealthData> response = new PublicResponse<>("404", info, null);
            getPageView().showHealthData(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object obj) {
        PublicResponse<HealthData> response = (PublicResponse<HealthData>) obj;
        showResponse(response);
    }

    @Override
    public HealthDataLoader getModel() {
        HealthDataLoader loader = new HealthDataLoader();
        loader.register(this);
        return loader;
    }

    public void showResponse(PublicResponse<HealthData> response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showHealthData(response);
        }
    }

    public interface HealthDataView extends ContentStateCallback {
        void showHealthData(PublicResponse<HealthData> response);
    }
}
