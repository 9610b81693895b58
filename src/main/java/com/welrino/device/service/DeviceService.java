/*
 * Runs as a started Android service that loads the user's role list, optionally after binding a
 * default device first, and publishes the result through FunctionManager under the key
 * LOAD_ROLE_LIST. Each start intent's action picks the path: LOAD_ROLE_INFO loads directly, while
 * DEFAULT_BIND_AND_LOAD_ROLE_INFO binds and then loads from the bind callback. Both presenters are
 * created and attached to the service in its constructor and detached in onDestroy. The service
 * stops itself only after a successful load; on failure it publishes an empty list and keeps
 * running.
 */
package com.welrino.device.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;

import app.common.utils.LogUtils;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import app.core.device.mvp.presenter.RoleBindPresenter;
import app.core.device.mvp.presenter.RoleLoadPresenter;

import java.util.ArrayList;
import java.util.List;

public class DeviceService extends Service implements RoleLoadPresenter.RoleLoadView, RoleBindPresenter.RoleBindView {

    public String tag = DeviceService.class.getSimpleName();

    public RoleLoadPresenter loadPresenter;
    public RoleBindPresenter bindPresenter;
    public String userId;

    /**
     * Attaching here, before any onStartCommand, means both presenters already have a view to
     * report to when the first request goes out.
     */
    public DeviceService() {
        loadPresenter = new RoleLoadPresenter();
        loadPresenter.attachUI(this);
        bindPresenter = new RoleBindPresenter();
        bindPresenter.attachUI(this);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.log(tag,"获取角色信息，智能设备信息服务已创建");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed service.
        bindPresenter.detachUI();
        loadPresenter.detachUI();
        LogUtils.log(tag,"获取角色信息，智能设备信息服务已销毁");
    }

    /**
     * userId is read again from GlobalConfig on every start, so a later start uses the current
     * user; a null intent or an unknown action sends no request.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.log(tag,"获取角色信息，智能设备信息服务已启动");

        int onStartCommand = super.onStartCommand(intent, flags, startId);
        userId = GlobalConfig.userData.userId;
        if (null != intent) {
            String action = intent.getAction();
            // 加载角色信息
            if ("com.welrino.device.LOAD_ROLE_INFO".equals(action)) {
                // With no user id, the request is skipped and the service stays started but idle.
                if(TextUtils.isEmpty(userId))return onStartCommand;
                loadPresenter.loadRoleInfo(userId);
            }
            // 绑定默认设备，并加载角色信息
            else if ("com.welrino.device.DEFAULT_BIND_AND_LOAD_ROLE_INFO".equals(action)) {
                if(TextUtils.isEmpty(userId))return onStartCommand;
                // The role load for this path starts in onBindDefaultDevice once the bind reply
                // arrives.
                bindPresenter.bindDefaultDevice(userId);
            }
        }
        return onStartCommand;
    }

    @Override
    public void showLoading() {
    }

    /**
     * Code "200" publishes the role data and stops the service. Any other code publishes an empty
     * list, and "600" also sends a new LOAD_ROLE_INFO start to this service, which runs
     * onStartCommand again and repeats the load.
     */
    @Override
    public void onLoadRoleInfo(PublicResponse<List<RoleData>> publicResponse) {
        FunctionManager manager = FunctionManager.getInstance();
        if ("200".equals(publicResponse.getCode())) {
            manager.callWithParam("LOAD_ROLE_LIST", publicResponse.getDataInfo());
            stopSelf(); // 请求成功后执行结束自身
        } else {
            if("600".equals(publicResponse.getCode())){
                Intent intent = new Intent(this, DeviceService.class);
                intent.setAction("com.welrino.device.LOAD_ROLE_INFO");
                startService(intent);
            }
            manager.callWithParam("LOAD_ROLE_LIST", new ArrayList<RoleData>());
        }
    }

    /**
     * A request error is reported as an empty list, the same as a non-200 code, but it neither
     * retries nor stops the service.
     */
    @Override
    public void onLoadRoleInfoError(String error) {
        FunctionManager manager = FunctionManager.getInstance();
        manager.callWithParam("LOAD_ROLE_LIST", new ArrayList<RoleData>());
    }

    /**
     * The response is not examined, so a failed bind still leads to a role load for the same
     * userId.
     */
    @Override
    public void onBindDefaultDevice(PublicResponse publicResponse) {
        loadPresenter.loadRoleInfo(userId);
    }

    @Override
    public void showContent() {
    }

}
