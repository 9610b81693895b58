/*
 * Sends a device binding change through a RolePresenter and passes the answer to the attached
 * page. updateBinding shows the loading view, and the presenter reports back through onLoadFinish
 * or onLoadFail. Both of those restore the content view before handing a PublicResponse to
 * onRoleListResponse.
 */
package app.main.device.data.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.DeviceData;
import com.welrino.device.net.bean.RoleData;

import app.device.presenter.RolePresenter;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 角色的设备列表：解除绑定 (changeBindDevice, operate 2). A failure reaches the page as a response
 * with code "null" and the model's message.
 */
public class DeviceListViewModel extends BaseViewModel<DeviceListViewModel.DeviceListView, RolePresenter>
        implements BaseModel.LoadListener {

    @Override
    public RolePresenter getModel() {
        // Registers this view model on the new presenter, so that the presenter's results reach
        // onLoadFinish and onLoadFail.
        RolePresenter rolePresenter = new RolePresenter();
        rolePresenter.register(this);
        return rolePresenter;
    }

    public void updateBinding(DeviceData deviceData) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even when no page is attached; only the loading view is skipped.
        model.bindDevice(deviceData);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            getPageView().showContent();
            // data must be a PublicResponse, or the cast throws ClassCastException.
            getPageView().onRoleListResponse((PublicResponse<RoleData>) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onRoleListResponse(new PublicResponse<RoleData>("null", msg));
        }
    }

    public interface DeviceListView extends ContentStateCallback {
        void onRoleListResponse(PublicResponse<RoleData> result);
    }
}
