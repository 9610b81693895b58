/*
 * Asks the server to sync a device's location and keeps a local location through the model.
 * requestSync shows loading and stops early with a failure through the model when there is no
 * network. Otherwise it sends the device id, type, user id and phone number, and the reply is
 * parsed and handed to a ServerTimeCallback bound to the model. getModel registers this presenter
 * on that model, and results reach the view through onSyncResponse from onLoadFinish or
 * onLoadFail.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.location.fence.LocationPresenter;
import app.location.fence.ServerTimeCallback;
import d.f.p.j.a.contract.LocationSyncAware;
import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.Location;
import com.welrino.location.net.bean.LocationRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * description：发起位置信息同步的视图的主要功能实现类
 */
public class LocationSyncPresenter
        extends BaseViewModel<LocationSyncPresenter.LocationSyncPageView, LocationPresenter>
        implements LocationSyncAware, BaseModel.LoadListener {

    /**
     * Reads the location the model holds; updateLocation writes through the same model.
     */
    public Location getLocation() {
        return model.loadLocation();
    }

    @Override
    public LocationPresenter getModel() {
        LocationPresenter locationPresenter = new LocationPresenter();
        locationPresenter.register(this);
        return locationPresenter;
    }

    /**
     * 发送位置同步请求到服务器
     *
     * @param request 位置同步请求
     */
    public void requestSync(LocationRequest request) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }

        // With no network the request is not sent, and the failure is reported through the model
        // with the message "网络不可用".
        if (!model.isNetworkAvailable()) {
            model.loadFail("网络不可用");
            return;
        }

        String url = "http://" + "api.server.example" + ":80" + "/portal/requestsync";
        Map<String, Object> map = new HashMap<>();
        map.put("id", request.getCommunicateId()); // 传设备id
        map.put("type", request.getType());
        map.put("mainId", request.getUserId()); // userId
        map.put("mo", request.getCommunicatePhoneNumber()); // 作为发起同步消息的手机号

        // Reads "syncinfo" and picks ServerTime and sessionid from it. The url field of the config
        // holds "success" here, not an address.
        ParseConfig config = new ParseConfig();
        config.keys = new String[]{"syncinfo"};
        config.values = new String[]{"ServerTime", "sessionid"};
        config.url = "success";
        model.lsHttpHelper.getString(url, map, new ResponseHandler(config, new ServerTimeCallback(model)));
    }

    /**
     * 更新位置信息
     *
     * @param location 位置对象
     */
    public void updateLocation(Location location) {
        model.saveLocation(location);
    }

    /**
     * 处理服务器返回的位置同步数据
     *
     * @param response 服务器返回的位置同步数据
     */
    public void handleSyncResponse(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onSyncResponse(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent();
            // Failure becomes code "-101" with null data, so the view must cope with a response
            // that has no Location.
            PublicResponse response = new PublicResponse<>("-101", msg, null);
            getPageView().onSyncResponse(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        handleSyncResponse((PublicResponse) data);
    }

    public interface LocationSyncPageView extends ContentStateCallback {

        /**
         * 向服务器请求位置同步的返回结果
         */
        void onSyncResponse(PublicResponse<Location> response);
    }

}
