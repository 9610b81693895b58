/*
 * Runs a started Android service that configures an AMap client for a single high-accuracy fix and
 * hands the result to its own callback methods. onCreate builds and configures the LocationService
 * helper. onStartCommand applies the option and starts locating only for a matching request with
 * coarse-location permission. onLocationType publishes the fix and stops the service, and
 * onDestroy then releases the client.
 */
package com.welrino.common.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.welrino.common.service.bean.UserLocation;

import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app.core.global.location.LocationListener;
import app.common.utils.LogUtils;
import app.util2.CommonUtils;
import app.util.LocationService;
import app.prefs.CacheUtils;

/**
 * Started, never bound. It requests one AMap fix, stores it in LocationHolder, the cache and
 * GlobalConfig.deviceInfo, then stops itself.
 */
public class UserLocationService extends Service implements LocationService.LocationCallback {

    /**
     * 日志标签
     */
    public String logTag = UserLocationService.class.getSimpleName();

    /**
     * 定位辅助类
     */
    public LocationService locationHelper;

    /**
     * 启动指定的服务
     *
     * @param context 上下文环境
     */
    public static void start(Context context) {
        // A null context returns silently instead of starting anything.
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, UserLocationService.class);
        // The action must equal the string onStartCommand compares against, or the request is
        // ignored.
        intent.setAction("com.welrino.user.GET_USER_LOCATION");
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so the service can only be used through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.log(logTag, "定位服务已创建");

        // 初始化对象
        this.locationHelper = new LocationService();
        LocationService helper = this.locationHelper;
        helper.located = false;
        try {
            // The AMap constructor declares a checked exception. Wrapping it in a RuntimeException
            // makes a failed client creation crash onCreate.
            helper.locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(false);
        helper.clientOption = option;
        // The option object is registered here and then changed further below. onStartCommand
        // registers it again, so those later settings are the ones used.
        helper.locationClient.setLocationOption(helper.clientOption);
        helper.locationClient.setLocationListener(helper.locationListener);
        helper.clientOption.setNeedAddress(true);
        helper.clientOption.setGpsFirst(true);
        helper.clientOption.setOnceLocation(true);
        helper.clientOption.setOnceLocationLatest(true);
        helper.clientOption.setLocationCacheEnable(false);
        helper.clientOption.setSensorEnable(true);
        try {
            // Long.valueOf parses the literal to 2000 milliseconds. Any Throwable from the call is
            // printed, and the rest of the setup continues.
            helper.clientOption.setInterval(Long.valueOf("2000"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // Sets a 30000-millisecond HTTP timeout, guarded the same way.
            helper.clientOption.setHttpTimeOut(Long.valueOf("30000"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This overrides the earlier setGpsFirst(true), so GPS-first is off in the option that
        // onStartCommand applies.
        this.locationHelper.clientOption.setGpsFirst(false);
        // Registers this service as the helper's LocationCallback, whose two methods are
        // implemented below.
        this.locationHelper.callback = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.log(logTag, "定位服务已销毁");

        // 销毁已释放对象
        LocationService helper = this.locationHelper;
        // The null checks cover a helper or client that was never set or was already released.
        if (null != helper) {
            AMapLocationClient client = helper.locationClient;
            if (null != client) {
                // Releases the AMap client before the references are dropped.
                client.onDestroy();
                helper.locationClient = null;
                helper.clientOption = null;
            }
            this.locationHelper = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 处理数据
        if (null == intent) {
            // A null intent requests nothing.
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        // 读取请求
        LogUtils.log(logTag, "定位服务已启动");
        // Only ACCESS_COARSE_LOCATION is checked; any other action, or a missing grant, skips the
        // request.
        if ("com.welrino.user.GET_USER_LOCATION".equals(action) && PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // 请求定位数据
            LocationService helper = this.locationHelper;
            // Relies on onCreate having built locationClient and clientOption, which Android
            // guarantees by calling onCreate before the first onStartCommand.
            helper.locationClient.setLocationOption(helper.clientOption);
            helper.locationClient.startLocation();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onLocationType(AMapLocation location, int locationType) {
        LogUtils.log(logTag, "定位成功：" + location.toString());
        // Copies the coordinates and address parts from the AMap fix into a UserLocation.
        UserLocation userLocation = new UserLocation();
        userLocation.setLat(location.getLatitude());
        userLocation.setLng(location.getLongitude());
        userLocation.setAdcode(location.getAdCode());
        userLocation.setAddress(location.getAddress());
        userLocation.setCityCode(location.getCityCode());
        userLocation.setProvince(location.getProvince());
        userLocation.setCity(location.getCity());
        userLocation.setDistrict(location.getDistrict());
        userLocation.setStreet(location.getStreet());

        // 缓存定位结果并通知监听者
        LocationHolder holder = LocationHolder.instance;
        // holder.location is set before the listeners run, so they see the new fix.
        // GlobalConfig.deviceInfo is updated after them, so listeners still read the old lat and lng
        // there.
        holder.location = userLocation;
        // The fix is cached under holder.cacheKey before the listeners are notified.
        CacheUtils.saveData(holder.cacheKey, userLocation);
        for (LocationListener listener : holder.listeners) {
            listener.onLocationChanged(holder.location);
        }
        GlobalConfig.deviceInfo.lat = userLocation.getLat();
        GlobalConfig.deviceInfo.lng = userLocation.getLng();
        // Stopping after the first fix ends the service and triggers onDestroy, which frees the
        // client.
        stopSelf();
    }

    @Override
    public void onLocationResult(AMapLocation location, String msg) {
        LogUtils.log(logTag, msg);
        // On failure the holder, cache and GlobalConfig stay unchanged; the only effects are the
        // log message and a toast.
        CommonUtils.showToast(this, "获取定位数据失败！");
    }
}
