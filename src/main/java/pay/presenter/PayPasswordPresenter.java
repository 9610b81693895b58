/*
 * Drives the pay password screen with two requests that both report to this presenter: infoRequest
 * checks the points account, and the model sends the password change. Results reach the attached
 * page as onIntegralLoaded or onPasswordResult, and are dropped when no page is attached.
 */
package pay.presenter;

import com.welrino.pay.net.bean.IntegralEntity;
import com.welrino.pay.net.bean.IntegralPwdEntity;
import com.welrino.pay.net.params.IntegralParams;

import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import pay.integral.net.IntegralInfoRequest;
import pay.integral.net.IntegralPwdRequest;

/**
 * Pay password screen: first checks that the user has a points account (getUserIntegralV2),
 * then sends the old, new and confirmed passwords (modifyIntegralInfoV2).
 */
public class PayPasswordPresenter extends BaseViewModel<PayPasswordPresenter.PayPasswordView, IntegralPwdRequest>
        implements BaseModel.LoadListener {

    public IntegralInfoRequest infoRequest;

    /**
     * Each call builds a new password request registered to this presenter.
     */
    @Override
    public IntegralPwdRequest getModel() {
        IntegralPwdRequest request = new IntegralPwdRequest();
        request.register(this);
        return request;
    }

    public void loadIntegral(IntegralParams params) {
        // The account request is made on first use and kept for later loads.
        if (infoRequest == null) {
            infoRequest = new IntegralInfoRequest();
            infoRequest.register(this);
        }
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        infoRequest.requestUserIntegral(params);
    }

    public void submitPassword(IntegralParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.requestModifyPwd(params);
    }

    @Override
    public void onLoadFinish(BaseModel mdl, Object result) {
        if (!isUIAttached()) {
            return;
        }
        getPageView().showContent();
        // Results are told apart by which request sent them; anything not from infoRequest is
        // taken as the password reply.
        if (mdl == infoRequest) {
            getPageView().onIntegralLoaded((IntegralEntity) result);
        } else {
            getPageView().onPasswordResult((IntegralPwdEntity) result);
        }
    }

    @Override
    public void onLoadFail(BaseModel mdl, String errorMsg) {
        // A failure of either request reaches the page as a password result with code 1 and the
        // error message.
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onPasswordResult(new IntegralPwdEntity(1, errorMsg));
        }
    }

    public interface PayPasswordView extends ContentStateCallback {

        void onIntegralLoaded(IntegralEntity entity);

        void onPasswordResult(IntegralPwdEntity entity);
    }
}
