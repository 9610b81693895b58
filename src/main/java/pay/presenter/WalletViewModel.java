/*
 * Serves two flows over two requests that share one listener callback. The recharge flow runs
 * recharge, then the main request, then onRechargeResult on the view. The pay-result flow runs
 * checkPayResult, then the lazily built queryRequest, then both the view and the optional
 * WalletViewModelListener. onLoadFinish and onLoadFail tell the replies apart by comparing the
 * reporting request with model. release drops the listener and unregisters both requests.
 */
package pay.presenter;

import com.welrino.pay.net.bean.IntegralRechargeEntity;
import com.welrino.pay.net.bean.IntegralRechargeResultEntity;
import com.welrino.pay.net.params.IntegralParams;
import com.welrino.payment.result.IPayResultCreate;

import app.model.user.BaseModel;
import app.ui.state.viewmodel.BaseViewModel;
import pay.integral.net.IntegralQueryRequest;
import pay.integral.net.IntegralRechargeRequest;

/**
 * Points recharge: places the recharge order (integralRechargeV2) for the wallet screen, and, as
 * the pay channels' result creator, asks the server whether a paid recharge was credited
 * (integralQueryV2).
 */
public class WalletViewModel extends BaseViewModel<WalletContract.WalletView, IntegralRechargeRequest>
        implements IPayResultCreate, BaseModel.LoadListener {

    /**
     * Null until the first checkPayResult; it is built once and reused for every later check.
     */
    public IntegralQueryRequest queryRequest;
    public WalletViewModelListener listener;

    @Override
    public IntegralRechargeRequest getModel() {
        IntegralRechargeRequest request = new IntegralRechargeRequest();
        request.register(this);
        return request;
    }

    /**
     * setListener and attach do exactly the same thing: each replaces the single listener.
     */
    public void setListener(WalletViewModelListener listener) {
        this.listener = listener;
    }

    public void attach(WalletViewModelListener listener) {
        this.listener = listener;
    }

    /**
     * queryRequest is null if no pay check ever ran, so it is unregistered only when present.
     */
    public void release() {
        listener = null;
        model.unRegister();
        if (queryRequest != null) {
            queryRequest.unRegister();
        }
    }

    public void recharge(IntegralParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.requestRecharge(params);
    }

    /**
     * keys: userId, customerId, order number, pay way, pay key, merchant type.
     */
    @Override
    public void checkPayResult(String[] keys) {
        IntegralParams params = new IntegralParams();
        params.setUserId(keys[0]);
        params.setCustomerId(keys[1]);
        params.setSerialNum(keys[2]);
        params.setPayWay(keys[3]);
        params.setKey(keys[4]);
        params.setMerchantType(keys[5]);
        // Registering only when the request is created means repeated checks do not register this
        // object twice.
        if (queryRequest == null) {
            queryRequest = new IntegralQueryRequest();
            queryRequest.register(this);
        }
        queryRequest.requestIntegralQuery(params);
    }

    /**
     * Any reply that is not from model is treated as the query reply, so it is cast to
     * IntegralRechargeResultEntity.
     */
    @Override
    public void onLoadFinish(BaseModel mdl, Object result) {
        if (mdl == model) {
            if (isUIAttached()) {
                getPageView().showContent();
                getPageView().onRechargeResult((IntegralRechargeEntity) result);
            }
        } else {
            IntegralRechargeResultEntity entity = (IntegralRechargeResultEntity) result;
            if (isUIAttached()) {
                getPageView().onAliPayResult(entity);
            }
            if (listener != null) {
                listener.onRechargeResult(entity);
            }
        }
    }

    /**
     * Both requests' failures reach an attached view. Only a failed pay check, meaning mdl is not
     * model, is also passed to the listener.
     */
    @Override
    public void onLoadFail(BaseModel mdl, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showMessage(errorMsg);
        }
        if (mdl != model && listener != null) {
            listener.showError8(errorMsg);
        }
    }

    /**
     * Receives the server's check of a paid recharge; a screen overrides what it shows.
     */
    public interface WalletViewModelListener {

        default void onRechargeResult(IntegralRechargeResultEntity entity) {
        }

        default void showError8(String message) {
        }
    }
}
