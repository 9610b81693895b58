/*
 * Runs the ResetPsd request on behalf of an attached view. getModel creates a
 * ResetPsdCodeViewModel and registers this presenter as its load listener. requestResetPsd shows
 * loading and calls model.requestResetPsdCode. The load callbacks switch the view back to content
 * and then call showResetPsd or showRequestError, but only while a view is attached.
 */
package app.user.mvp;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.user.net.ResetPsdCodeViewModel;
import com.welrino.user.net.bean.ResetPsdRequest;
import com.welrino.user.net.bean.ResetPsdResponse;

public class ResetPsdPresenter
        extends BaseViewModel<ResetPsdPresenter.ResetPsdView, ResetPsdCodeViewModel>
        implements ResetPsdViewModel, BaseModel.LoadListener {
    public interface ResetPsdView extends ContentStateCallback {
        void showRequestError(String message);

        void showResetPsd(ResetPsdResponse response);
    }


    public void onResetPsdLoaded(ResetPsdResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showResetPsd(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRequestError(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object response) {
        // The raw listener delivers Object, which must be a ResetPsdResponse for this cast.
        onResetPsdLoaded((ResetPsdResponse) response);
    }

    @Override
    public ResetPsdCodeViewModel getModel() {
        ResetPsdCodeViewModel resetCodeModel = new ResetPsdCodeViewModel();
        resetCodeModel.register(this);
        return resetCodeModel;
    }

    public void requestResetPsd(ResetPsdRequest params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even with no view attached; only the loading indicator depends on
        // it.
        model.requestResetPsdCode(params);
    }
}
