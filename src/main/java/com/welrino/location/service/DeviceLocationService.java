package com.welrino.location.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.PosData;

import app.common.utils.LogUtils;
import app.common.utils.function.FunctionManager;
import app.health.report.HealthReportHelper;
import app.location.fence.LastPosLoader;
import app.model.user.BaseModel;

/**
 * Polls the bound communication device's latest position after a locate request. LocationFragment
 * starts it with the server's time as "createTime" and repeats the start every 10 s through
 * AlarmScheduler; each start asks once for a position newer than that time. The first position
 * that arrives is published under "SHOW_LOCATION_POSITION", whose handler stops the alarm and this
 * service. Until then a missing position just waits for the next start.
 */
public class DeviceLocationService extends Service implements BaseModel.LoadListener {

    public String tag = DeviceLocationService.class.getSimpleName();

    public LastPosLoader posLoader;

    /**
     * Set while a request is out, so alarm starts that come before its answer ask nothing more.
     */
    public boolean loading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        posLoader = new LastPosLoader();
        posLoader.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        if (intent == null || loading || HealthReportHelper.role == null) {
            return result;
        }
        String createTime = intent.getStringExtra("createTime");
        loading = true;
        posLoader.loadLastPos(HealthReportHelper.role.getCommunicatId(), createTime);
        return result;
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        loading = false;
        PublicResponse<PosData> response = (PublicResponse<PosData>) data;
        FunctionManager.getInstance().callWithParam("SHOW_LOCATION_POSITION", response.getDataInfo());
    }

    /**
     * No newer position yet (or a failed request): the next alarm start asks again.
     */
    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        loading = false;
        LogUtils.log(tag, errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        posLoader.unRegister();
    }
}
