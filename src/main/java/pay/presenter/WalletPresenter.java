/*
 * Loads the user's points balance for a page view and handles the reply. loadIntegral shows the
 * loading state and sends the request. onLoadFinish stores the points in
 * GlobalConfig.userData.wallet before it touches the view, so the wallet is updated even when no
 * screen is attached. The nested view interface receives either the loaded entity or the error
 * text.
 */
package pay.presenter;

import com.welrino.pay.net.bean.IntegralEntity;
import com.welrino.pay.net.params.IntegralParams;

import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import core.framework.global.config.GlobalConfig;
import pay.integral.net.IntegralInfoRequest;

/**
 * Loads the user's points balance for the wallet screen and keeps it as the logged-in user's
 * wallet.
 */
public class WalletPresenter extends BaseViewModel<WalletPresenter.WalletPresenterView, IntegralInfoRequest>
        implements BaseModel.LoadListener {

    /**
     * Builds the points request and registers this presenter, which is a LoadListener, on it, so
     * the request's replies arrive in onLoadFinish and onLoadFail.
     */
    @Override
    public IntegralInfoRequest getModel() {
        IntegralInfoRequest request = new IntegralInfoRequest();
        request.register(this);
        return request;
    }

    /**
     * The loading state is shown only while a view is attached, but the request is sent either
     * way.
     */
    public void loadIntegral(IntegralParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.requestUserIntegral(params);
    }

    @Override
    public void onLoadFinish(BaseModel mdl, Object result) {
        IntegralEntity entity = (IntegralEntity) result;
        // The points are what other screens read as the user's wallet.
        GlobalConfig.userData.wallet = entity.getCost();
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onIntegralLoaded(entity);
        }
    }

    /**
     * Leaves the stored wallet unchanged. showContent runs before the message so that the loading
     * state started in loadIntegral ends.
     */
    @Override
    public void onLoadFail(BaseModel mdl, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showErrorMessage(errorMsg);
        }
    }

    public interface WalletPresenterView extends ContentStateCallback {

        void onIntegralLoaded(IntegralEntity entity);

        void showErrorMessage(String message);
    }
}
