/*
 * Saves device and health settings: saveDeviceSet has the model check the params and, when they
 * pass, posts them. Results the model reports to this presenter go on to the attached page, and
 * are dropped when no page is attached.
 */
package device.settings.presenter;

import app.model.user.BaseModel;
import app.device.presenter.DeviceSetCallback;
import app.device.presenter.DeviceSetModel;
import app.device.presenter.DeviceSetValidatingModel;
import app.common.utils.net.CallbackHandler;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.device.net.bean.DeviceSetResponse;
import com.welrino.device.net.params.DeviceSetParams;

/**
 * 设备设置、健康设置的保存。保存的接口不明，沿用旧版保存设置的 /jkezapp/saveHealthSet
 */
public class DeviceSetPresenter extends BaseViewModel<DeviceSetPresenter.DeviceSetView, DeviceSetModel> implements BaseModel.LoadListener {

    /**
     * Built as a DeviceSetValidatingModel, so validate applies that class's checks; registering
     * this presenter makes it the listener for the model's load results.
     */
    @Override
    public DeviceSetModel getModel() {
        DeviceSetModel model = new DeviceSetValidatingModel();
        model.register(this);
        return model;
    }

    public void saveDeviceSet(DeviceSetParams param) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        DeviceSetModel model = this.model;
        // When validate returns false, nothing is sent.
        if (model.validate(param)) {
            String url = "http://" + "apps.example" + ":80" + "/jkezapp/" + "saveHealthSet";
            // The reply is handled by a DeviceSetCallback built on this same model.
            model.lsHttpHelper.request(url, param, DeviceSetResponse.class, new CallbackHandler(new
                    DeviceSetCallback(model)));
        }
    }

    public void showDeviceSet(DeviceSetResponse setResponse) {
        if (isUIAttached()) {  //UI层可用
            getPageView().showContent();
            getPageView().showDeviceSet(setResponse);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        // The result must be a DeviceSetResponse; any other type makes this cast throw.
        DeviceSetResponse setResponse = (DeviceSetResponse) object;
        showDeviceSet(setResponse);
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showDeviceSetError(err);
        }
    }


    public interface DeviceSetView extends ContentStateCallback {
        void showDeviceSet(DeviceSetResponse setResponse);

        /**
         * 保存失败的提示，页面只实现其中一个
         */
        default void showDeviceSetError(String message) {
            // By default the error goes to showMessage, which itself does nothing by default, so a
            // page that overrides either one receives the message.
            showMessage(message);
        }

        default void showMessage(String msg) {
        }
    }
}
