/*
 * Upload view model shared by each measurement type. uploadInfoData shows loading and forwards to
 * the model. The model answers through onLoadFinish or onLoadFail, which restore the content view
 * and call IHealthView.onUploadInfoResponse. Because failures also arrive there, the page handles
 * both outcomes in one callback. The model is created by reflection from the subclass's first type
 * argument.
 */
package com.welrino.health.net.viewmodel.base;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.health.net.model.base.HealthModel;
import com.welrino.health.net.model.base.IHealthModel;
import com.welrino.health.net.view.IHealthView;

import app.model.user.BaseModel;
import app.ui.state.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

public class HealthViewModel<M extends HealthModel<T>, T> extends BaseViewModel<IHealthView<T>, M>
        implements BaseModel.LoadListener<PublicResponse<T>>, IHealthModel<T> {

    @Override
    public void onLoadFinish(BaseModel model, PublicResponse<T> publicResponse) {
        // When no page is attached, the result is dropped.
        if(isUIAttached()){
            getPageView().showContent();
            getPageView().onUploadInfoResponse(publicResponse);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorInfo){
        if(isUIAttached()){
            getPageView().showContent();
            // Failures are wrapped as a response with code "-101" and the error text.
            getPageView().onUploadInfoResponse(new PublicResponse<>("-101", errorInfo));
        }
    }

    @Override
    public void uploadInfoData(String time, T data) {
        if(isUIAttached()){
            getPageView().showLoading();
        }
        // The model is called even when no page is attached.
        model.uploadInfoData(time, data);
    }

    @Override
    public M getModel() {
        // 由子类声明的第一个泛型参数得到模型类
        Class<M> clazz = (Class<M>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // This relies on a subclass binding a concrete model class with an accessible no-argument
        // constructor, for example BpUploadViewModel binds BpModel.
        M model = null;
        try {
            //创建实例
            model = clazz.newInstance();
            // The model is registered as a listener only when the instance was created.
            model.register(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // If a caught exception occurred, null is returned and no listener is registered.
        return model;
    }
}
