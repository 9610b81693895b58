/*
 * Runs the process-wide start-up sequence when the application object is created. It installs
 * crash reporting and copies the debug flag and identifiers into shared global configuration. It
 * then wires up shared preferences, the user DAO, the ECG device manager, the HTTP helper,
 * Retrofit, the router and logging. Almost every step writes static fields that other classes read
 * later, so the order of the steps matters.
 */
package com.welrino.user.application;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.register.RouteTableRegister;
import com.welrino.base.utils.JkezUserDao;
import com.welrino.health.device.EcgDeviceManager;
import com.welrino.utils.ConnectUtils;
import com.ralvalix.clez.R;
import com.tencent.bugly.crashreport.CrashReport;

import core.framework.app.AppContext;
import app.prefs.SharedPrefsBase;
import core.framework.global.config.GlobalConfig;
import core.framework.global.config.StartupTasks;
import common.network.RetrofitClient;
import app.common.utils.LogUtils;
import app.common.utils.net.HttpHelper;
import http.HttpClient;
import app.text.UrlBuilder;

public class UserApplication extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before everything below, because each later step copies debug into another
        // component's flag.
        setDebug(false);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        GlobalConfig.debug = debug;
        SharedPrefsBase.app = this;
        Context appContext = context;
        // Preferences are only assigned when none are set, so a value installed earlier is kept.
        if (ConnectUtils.sharedPreferences == null) {
            ConnectUtils.sharedPreferences = appContext.getSharedPreferences("ConnectUtils", 0);
        }
        // Copies the three identifiers into deviceInfo, so anything built from deviceInfo carries
        // the same values as GlobalConfig itself.
        GlobalConfig.deviceInfo.cmid = GlobalConfig.cmid;
        GlobalConfig.deviceInfo.csid = GlobalConfig.csid;
        GlobalConfig.deviceInfo.vs = GlobalConfig.vs;
        // Width and height come from dimension resources, already converted to pixels for the
        // current screen density.
        GlobalConfig.deviceInfo.setWidth(getResources().getDimensionPixelSize(R.dimen.x360));
        GlobalConfig.deviceInfo.height = getResources().getDimensionPixelSize(R.dimen.y640);
        JkezUserDao.init(this);
        JkezUserDao.setDeBug(debug);
        EcgDeviceManager.getInstance().init();
        HttpHelper.instance.setDebug(debug);
        HttpClient httpClient = new HttpClient();
        HttpHelper.context = this;
        // A client installed before this point is kept, and the HttpClient created just above is
        // then left unused.
        if (HttpHelper.client == null) {
            HttpHelper.client = httpClient;
        }
        RetrofitClient.loggingEnabled = debug;
        // The base URL is assembled from separate scheme, host, port and path parts and stored
        // statically for Retrofit.
        RetrofitClient.baseUrl = UrlBuilder.concat("http://", "apps.service.example", ":80", "/");
        // ARouter only picks up log and debug mode if they are switched on before ARouter.init
        // runs.
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // Initialise the router once, then resolve its interceptor service
        RouteTableRegister.registerAll(getClassLoader());
        ARouter.init(this);
        LogUtils.enabled = debug;
        LogUtils.TAG = "AppUser.log=>";
        LogUtils.log(logTag, Build.BRAND);
        LogUtils.log(logTag, Build.MODEL);
        StartupTasks.init();
    }
}
