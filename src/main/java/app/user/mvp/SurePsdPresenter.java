/*
 * Presenter for the password-reset confirmation. resetPassword shows a loading state and sends the
 * request through SurePsdViewModel, and the reply comes back as onLoadFinish or onLoadFail. The
 * presenter registers itself on the model when creating it in getModel. Each view update first
 * checks that a view is attached, so replies after detach are ignored.
 */
package app.user.mvp;

import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.user.net.SurePsdViewModel;
import com.welrino.user.net.bean.ResetPsdRequest;
import com.welrino.user.net.bean.ResetPsdResponse;

public class SurePsdPresenter extends BaseViewModel<SurePsdPresenter.ResetPsdView, SurePsdViewModel>
        implements app.user.mvp.SurePsdViewModel, BaseModel.LoadListener {
    /**
     * 处理修改密码返回结果
     */
    public void handleResponse(ResetPsdResponse result) {
        if (isUIAttached()) {
            getPageView().showContent();
            // The response goes to the view as is, even when null; judging success is left to the
            // view.
            getPageView().showResult(result);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        handleResponse((ResetPsdResponse) data);
    }

    @Override
    public SurePsdViewModel getModel() {
        SurePsdViewModel model = new SurePsdViewModel();
        model.register(this);
        return model;
    }

    public void resetPassword(ResetPsdRequest request) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.resetPsd(request);
    }


    public interface ResetPsdView extends ContentStateCallback {
        /**
         * 显示结果
         */
        void showResult(ResetPsdResponse result);

        /**
         * 显示错误信息
         */
        void showError(String error);
    }
}
