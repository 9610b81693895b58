/*
 * Drives a bracelet page. locateDevice shows loading, then uses the role's device type to choose
 * between two requests: a bracelet location request through locationModel, or an online-status
 * load through the base model. Online-status results come back to this class's own onLoadFinish
 * and onLoadFail and reach the view as a PublicResponse. Location results go to an anonymous
 * listener registered in attachUI and reach only views that also implement BraceletDeviceView.
 * Both loaders are created in getModel, which must run before attachUI, locateDevice or detachUI
 * touch locationModel. setRoleData must come first, or locateDevice does nothing.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.location.fence.BraceletLocationPresenter;
import app.location.fence.OnlineStatusLoader;
import d.f.p.j.a.contract.BraceletAware;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;
import com.welrino.location.net.bean.BraceletLocationResponse;
import com.welrino.location.net.bean.LocationRequest;

/**
 * description：手环定位与在线状态的功能实现类
 */
public class BraceletPresenter
        extends BaseViewModel<BraceletPresenter.BraceletView, OnlineStatusLoader>
        implements BraceletAware, BaseModel.LoadListener {

    /**
     * Supplies the device type that picks the request path; while it is null, locateDevice returns
     * at once.
     */
    public RoleData roleData;

    /**
     * Second loader, for bracelet location. It is assigned only in getModel, registered in
     * attachUI and unregistered in detachUI.
     */
    public BraceletLocationPresenter locationModel;

    public void setRoleData(RoleData roleData) {
        this.roleData = roleData;
    }

    public void locateDevice(String phone) {
        if (null == roleData) {
            return;
        }

        if (isUIAttached()) {
            getPageView().showLoading();
        }

        // Types 7 and 8 send a LocationRequest with the phone as user id. Any other type, for
        // example 3, loads online status for the phone instead.
        int deviceType = roleData.getCommunicatDevtype();
        if (deviceType == 7 || deviceType == 8) {
            LocationRequest request = new LocationRequest();
            request.setUserId(phone);
            locationModel.requestBraceletLocation(request);
        } else {
            model.loadOnlineStatus(phone);
        }
    }

    @Override
    public void detachUI() {
        super.detachUI();
        // Pairs with the register call in attachUI.
        locationModel.unRegister();
    }

    /**
     * 处理定位返回的在线状态数据
     *
     * @param response 返回的在线状态数据
     */
    public void handleLocateResponse(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onBraceletResult(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent(); // 显示正常的加载内容页面
            // Wraps the failure as a response with code "-101", the message and data 0, so the
            // view handles success and failure through the one onBraceletResult callback.
            PublicResponse response = new PublicResponse<>("-101", msg, 0);
            getPageView().onBraceletResult(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        handleLocateResponse((PublicResponse) data);
    }

    @Override
    public void attachUI(BraceletView view) {
        super.attachUI(view);

        // Location results bypass this class's own LoadListener methods. They go only to views
        // that implement BraceletDeviceView; a plain BraceletView gets no location callback.
        locationModel.register(new BaseModel.LoadListener() {
            @Override
            public void onLoadFail(BaseModel model, String msg) {
                BraceletView view = getPageView();
                BraceletDeviceView deviceView = null;
                if (null != view && view instanceof BraceletDeviceView) {
                    deviceView = (BraceletDeviceView) view;
                }
                if (null != deviceView) {
                    deviceView.onLocateError(msg);
                }
            }

            @Override
            public void onLoadFinish(BaseModel model, Object data) {
                BraceletLocationResponse response = (BraceletLocationResponse) data;
                int code = response.getCode();
                BraceletView view = getPageView();
                BraceletDeviceView deviceView = null;
                if (null != view && view instanceof BraceletDeviceView) {
                    deviceView = (BraceletDeviceView) view;
                }
                // Any code other than 200, for example 500, is reported as a locate error carrying
                // the server's message.
                if (code == 200) {
                    if (null != deviceView) {
                        deviceView.onLocateSuccess();
                    }
                } else {
                    if (null != deviceView) {
                        deviceView.onLocateError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public OnlineStatusLoader getModel() {
        // 获取设备在线状态的功能实现实体类
        locationModel = new BraceletLocationPresenter();
        OnlineStatusLoader onlineStatusLoader = new OnlineStatusLoader();
        onlineStatusLoader.register(this); // 进行自注册，给它设置数据加载完的具体回调
        return onlineStatusLoader;
    }

    public interface BraceletView extends ContentStateCallback {

        /**
         * Receives both real online-status responses and the "-101" failure wrappers built in
         * onLoadFail.
         */
        void onBraceletResult(PublicResponse<Integer> response);

    }

    /**
     * A view gets location success and error callbacks only if it implements this extension.
     */
    public interface BraceletDeviceView extends BraceletView {

        void onLocateSuccess();

        void onLocateError(String msg);

    }
}
