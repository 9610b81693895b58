/*
 * Binds a device for the bind page. bindDevice shows loading and hands the DeviceData to
 * RolePresenter. Either outcome ends the loading state and reaches the page through onBindDevice,
 * in both cases only while the page is attached.
 */
package app.core.device.mvp.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.DeviceData;
import com.welrino.device.net.bean.RoleData;

import app.device.presenter.RolePresenter;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 绑定设备 (BindDeviceActivity). A failure reaches the page as a response with code "null" and
 * the model's message.
 */
public class BindDevicePresenter extends BaseViewModel<BindDevicePresenter.BindDeviceView, RolePresenter>
        implements BaseModel.LoadListener {

    @Override
    public RolePresenter getModel() {
        RolePresenter rolePresenter = new RolePresenter();
        // Registering this view model as the listener is what routes the model's replies to
        // onLoadFinish and onLoadFail.
        rolePresenter.register(this);
        return rolePresenter;
    }

    public void bindDevice(DeviceData data) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.bindDevice(data);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            getPageView().showContent();
            // The result is cast without a check to a PublicResponse of RoleData. Nothing reaches
            // the page if it detached before the reply.
            getPageView().onBindDevice((PublicResponse<RoleData>) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onBindDevice(new PublicResponse<RoleData>("null", msg));
        }
    }

    public interface BindDeviceView extends ContentStateCallback {
        void onBindDevice(PublicResponse<RoleData> publicResponse);
    }
}
