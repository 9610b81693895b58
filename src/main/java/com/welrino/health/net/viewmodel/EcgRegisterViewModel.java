/*
 * View model for ECG user registration. registerEcg shows a loading state when a page is attached
 * and then calls the model. The model reports back to this object, because getModel registers it
 * as the load listener. The two result callbacks restore the content view and pass either the
 * response or the error text to IEcgRegisterView.
 */
package com.welrino.health.net.viewmodel;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.ecg.bean.EcgJsonUserData;
import com.welrino.health.net.model.EcgRegisterModel;
import com.welrino.health.net.model.base.IEcgRegisterModel;

import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 心电注册
 */
public class EcgRegisterViewModel extends BaseViewModel<EcgRegisterViewModel.IEcgRegisterView, EcgRegisterModel>
        implements IEcgRegisterModel, BaseModel.LoadListener<PublicResponse<EcgJsonUserData>> {


    @Override
    public void registerEcg(String name, String age) {
        // Loading is shown only when a page is attached, but the request is sent either way.
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.registerEcg(name, age);
    }

    @Override
    public EcgRegisterModel getModel() {
        // Each call builds a new model and registers this view model as its listener; without
        // register, results would not reach onLoadFinish or onLoadFail.
        EcgRegisterModel userModel = new EcgRegisterModel();
        userModel.register(this);
        return userModel;
    }

    @Override
    public void onLoadFinish(BaseModel model, PublicResponse<EcgJsonUserData> publicResponse) {
        // Results that arrive with no page attached are dropped.
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onEcgRegisterResponse(publicResponse);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorInfo) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onEcgRegisterError(errorInfo);
        }
    }

    /**
     * Page contract with separate callbacks for success and error.
     */
    public interface IEcgRegisterView extends ContentStateCallback {
        void onEcgRegisterResponse(PublicResponse<EcgJsonUserData> userPublicResponse);

        void onEcgRegisterError(String error);
    }
}
