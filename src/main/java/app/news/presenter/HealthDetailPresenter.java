/*
 * Drives a health detail screen. getModel builds a HealthDetailModel and registers this presenter
 * as its LoadListener, so request results come back through onLoadFail and onLoadFinish.
 * loadDetail shows a loading state before the request, and both callbacks switch the view back to
 * content before showing the error or the detail. Every view call is guarded by isUIAttached,
 * because a reply can arrive after the page has gone.
 */
package app.news.presenter;

import com.welrino.news.net.bean.HealthDetailInfoResponse;
import com.welrino.news.net.bean.HealthInfoParams;

import app.model.user.BaseModel;
import app.news.model.HealthDetailModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class HealthDetailPresenter extends BaseViewModel<HealthDetailPresenter.HealthDetailView, HealthDetailModel>
        implements HealthDetailViewModel, BaseModel.LoadListener {

    @Override
    public void onLoadFail(BaseModel model, String error) {
        // showContent comes before showError so the loading state opened in loadDetail is cleared
        // even when the request fails.
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(error);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object response) {
        // A response that is not a HealthDetailInfoResponse throws ClassCastException here.
        showDetail((HealthDetailInfoResponse) response);
    }

    @Override
    public HealthDetailModel getModel() {
        // Each call creates a fresh model, and it is only wired to this presenter by the register
        // call that follows.
        HealthDetailModel model = new HealthDetailModel();
        model.register(this);
        return model;
    }

    public void loadDetail(HealthInfoParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even when no view is attached; only the loading indicator is
        // skipped.
        model.loadDetail(params);
    }

    public void showDetail(HealthDetailInfoResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showDetail(response);
        }
    }

    public interface HealthDetailView extends ContentStateCallback {

        void showDetail(HealthDetailInfoResponse response);

        void showError(String error);
    }
}
