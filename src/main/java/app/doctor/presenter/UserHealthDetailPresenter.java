/*
 * Backs the health-examination detail page: loadDetail shows the loading state and starts the
 * detail query through UserHealthDetailModel, whose results come back to onLoadFinish or
 * onLoadFail; each view call is guarded by isUIAttached, so nothing reaches a detached page.
 */
package app.doctor.presenter;

import app.doctor.model.UserHealthDetailModel;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.doctor.net.bean.request.UserHealthRequest;
import com.welrino.doctor.net.bean.response.UserHealthDetailResponse;

public class UserHealthDetailPresenter extends BaseViewModel<UserHealthDetailPresenter.UserHealthDetailView, UserHealthDetailModel> implements BcrDetailViewModel, BaseModel.LoadListener {

    public interface UserHealthDetailView extends ContentStateCallback {
        void showDetail(UserHealthDetailResponse records);
        void showError(String msg);
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            // Clears the loading state before showing the error, so a failed request does not
            // leave the page loading.
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        showDetail((UserHealthDetailResponse) object);
    }

    @Override
    public UserHealthDetailModel getModel() {
        UserHealthDetailModel model = new UserHealthDetailModel();
        // Every call builds a fresh model and registers this presenter to receive its load
        // callbacks.
        model.register(this);
        return model;
    }

    /**
     * q请求网络 获取 体检单详情，
     */
    public void loadDetail(UserHealthRequest request) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The query runs regardless of attachment; only the loading indicator is skipped when no
        // view is attached.
        model.queryUserHealthDetail(request);
    }

    /**
     * 展示体检单详情
     *
     * @param records
     */
    public void showDetail(UserHealthDetailResponse records) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showDetail(records);
        }
    }

}
