/*
 * Presenter that asks the server for its time. requestTime shows loading and calls
 * SystemTimeViewModel.fetchSystemTime, and the reply comes back through onLoadFinish or
 * onLoadFail. getModel registers this presenter as the model's listener when creating it. Every
 * view call checks isUIAttached, so nothing reaches a detached view.
 */
package app.user.mvp;

import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.user.net.SystemTimeViewModel;
import com.welrino.doctor.net.bean.request.base.BaseRequest;
import com.welrino.user.net.bean.SystemTime;

public class SystemTimePresenter extends BaseViewModel<SystemTimePresenter.SystemTimeView, SystemTimeViewModel>
        implements app.user.mvp.SystemTimeViewModel, BaseModel.LoadListener {
    /**
     * 处理时间
     */
    public void handleTime(SystemTime data) {
        if (isUIAttached()) {
            getPageView().showContent();
            // showContent clears the loading state before the time, possibly null, is shown.
            getPageView().showTime(data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showTimeError(errorMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // The loaded data must be a SystemTime, or the cast throws.
        handleTime((SystemTime) data);
    }

    @Override
    public SystemTimeViewModel getModel() {
        SystemTimeViewModel model = new SystemTimeViewModel();
        model.register(this);
        return model;
    }

    /**
     * 发送请求
     */
    public void requestTime(BaseRequest request) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.fetchSystemTime(request);
    }

    public interface SystemTimeView extends ContentStateCallback {
        /**
         * 显示时间
         */
        void showTime(SystemTime systemTime);

        /**
         * 显示错误
         */
        void showTimeError(String error);
    }
}
