/*
 * Loads merchant details for the attached view through a MerchantInfoLoader that this presenter
 * creates and registers on. A request switches the view to its loading state. Success passes the
 * MerchantInfoResponse to showMerchantInfo and failure passes the message to showError, each after
 * restoring the content state. Outcomes that arrive while no view is attached are discarded.
 */
package app.address.presenter;

import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.server.net.bean.MerchantInfoResponse;

import app.model.user.BaseModel;
import app.order.load.MerchantInfoLoader;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class MerchantInfoPresenter extends BaseViewModel<MerchantInfoPresenter.MerchantInfoView, MerchantInfoLoader> implements MerchantInfoViewModel,BaseModel.LoadListener{

    @Override
    public MerchantInfoLoader getModel(){

        MerchantInfoLoader merchantInfoLoader = new MerchantInfoLoader();
        merchantInfoLoader.register(this);
        return merchantInfoLoader;
    }
    public void loadMerchantInfo(ManagerInfoParams managerInfoParams) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.queryMerchantInfo(managerInfoParams);
    }

    public void showMerchantInfo(MerchantInfoResponse merchantInfoResponse) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showMerchantInfo(merchantInfoResponse);
        }
    }

    @Override
    public void onLoadFinish(BaseModel modelIn, Object result) {
        // An unchecked cast; a result of any other type throws ClassCastException.
        showMerchantInfo((MerchantInfoResponse) result);
    }

    @Override
    public void onLoadFail(BaseModel modelIn, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }
    }

    public interface MerchantInfoView extends ContentStateCallback {
        void showMerchantInfo(MerchantInfoResponse merchantInfoResponse);

        void showError(String msg);
    }
}
