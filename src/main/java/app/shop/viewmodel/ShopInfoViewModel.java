/*
 * View model for the shop info screen that sits between the page view and ShopInfoModelImpl. The
 * view calls loadShopInfos, which shows a loading state and starts the model's request. The model
 * then calls back onLoadFinish or onLoadFail, which switch the view back to its content state and
 * show the result or the error. Each view update is skipped when no UI is attached.
 */
package app.shop.viewmodel;

import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.shop.net.bean.ShopInfoResponse;

import app.model.user.BaseModel;
import app.shop.model.ShopInfoModelImpl;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class ShopInfoViewModel extends BaseViewModel<ShopInfoViewModel.ShopInfoView, ShopInfoModelImpl> implements ShopInfoViewModelDef, BaseModel.LoadListener {
    public ShopInfoViewModel() {}

    public void showShopInfo(ShopInfoResponse response) {
        // Guards against a reply arriving after the view has detached.
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showShopInfo((response));
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String erroMsg) {
        if (isUIAttached()) {
            // Restoring the content state first means the loading state started in loadShopInfos
            // also ends on failure.
            getPageView().showContent();
            getPageView().showError(erroMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // The model's success path passes a ShopInfoResponse, so the cast matches.
        showShopInfo((ShopInfoResponse) data);
    }

    @Override
    public ShopInfoModelImpl getModel() {
        // Builds a new model and registers this view model as its load listener, so the model's
        // callbacks arrive here.
        ShopInfoModelImpl shopModel = new ShopInfoModelImpl();
        shopModel.register(this);
        return shopModel;
    }

    /**
     * view层获取事件调用
     */
    public void loadShopInfos(ManagerInfoParams param) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even when no view is attached; only the loading indicator is
        // skipped.
        model.requestCashierInfos(param);
    }

    /**
     * 界面回调
     */
    public interface ShopInfoView extends ContentStateCallback {
        void showShopInfo(ShopInfoResponse response);

        void showError(String erroMsg);
    }
}
