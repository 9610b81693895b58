package com.welrino.user.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.net.bean.AdminRequest;
import com.welrino.common.net.bean.AdminResponse;
import com.welrino.common.pd.UserData;
import com.welrino.common.service.UserLocationService;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.device.service.DeviceService;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.user.cache.bean.App;
import com.welrino.user.net.bean.VersionRegisterParams;
import com.welrino.user.net.bean.VersionRegisterResponse;
import com.ralvalix.clez.R;

import core.framework.app.AppContext;
import com.welrino.base.MvvmActivity;
import app.prefs.CacheUtils;
import app.util.CallbackRegistry;
import app.global.BitmapUtils;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import d.f.g.k.presenter.AdminInfoPresenter;
import d.f.g.k.presenter.AdminPresenter;
import d.f.g.k.presenter.UserDataPresenter;
import app.server.address.cache.AddressHolder;
import app.order.load.AddressInfoLoader;
import app.util2.CommonUtils;
import app.ui.binding2.SplashBaseBinding;
import app.user.listener.WelcomeRedirectTask;
import app.user.mvp.DefaultTrainPresenter;
import app.user.mvp.VersionCheckPresenter;
import app.user.mvp.VersionCheckPresenter2;
import app.user.mvp.VersionRegisterPresenter;
import app.common.utils.LogUtils;
import app.common.utils.TelephonyInfo;
import app.common.utils.function.FunctionManager;
import app.format.DateFormatter;

@Route(path = "/app/ui/WelcomeActivity")
public class WelcomeActivity extends MvvmActivity<SplashBaseBinding, UserDataPresenter> implements UserDataPresenter.UserDataView, AdminPresenter.AdminView, VersionCheckPresenter.VersionCheckView, VersionRegisterPresenter.VersionRegisterView {
    public AdminPresenter adminPresenter;
    public DefaultTrainPresenter versionCheckPresenter;
    public VersionCheckPresenter2 registerPresenter;
    /**
     * Created with the activity, so it posts to the main thread's looper. It is used only for the
     * delayed redirect in showAdmin.
     */
    public Handler handler = new Handler();
    public boolean installed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = CacheUtils.loadData("InstallCache", App.class);
        // A missing InstallCache entry counts as not installed, which later sends a logged-in user
        // to the startup screen instead of the main screen.
        installed = null != app && app.isInstall();
        viewDataBinding.loadingBar.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#ffffff")));
        viewDataBinding.copyRight.setText("");
        // Each presenter is created only if its field is still null, but it is attached to this
        // activity on every onCreate.
        if (null == registerPresenter) {
            registerPresenter = new VersionCheckPresenter2();
        }
        registerPresenter.attachUI(this);
        if (null == versionCheckPresenter) {
            versionCheckPresenter = new DefaultTrainPresenter();
        }
        versionCheckPresenter.attachUI(this);
        if (null == adminPresenter) {
            adminPresenter = new AdminInfoPresenter();
        }
        adminPresenter.attachUI(this);
        // Starts the chain: the answer arrives in showAdmin or showInitError, and the login and
        // version requests wait for it.
        adminPresenter.loadAdmin(new AdminRequest(DateFormatter.getDeviceId(AppContext.context)));
        // Any exception here is printed and skipped. Fields set before the failing call keep their
        // new values, later ones keep their old values, and onCreate carries on to start the
        // location service.
        try {
            TelephonyInfo telephonyInfo = new TelephonyInfo(AppContext.context);
            GlobalConfig.deviceInfo.setDeviceId(telephonyInfo.getDeviceId());
            GlobalConfig.deviceInfo.setSubscriberId(telephonyInfo.getSubscriberId());
            GlobalConfig.deviceInfo.setLac("" + telephonyInfo.getLac());
            GlobalConfig.deviceInfo.setCellId("" + telephonyInfo.getCellId());
            UserLocation location = LocationHolder.LocationProvider.getLocation();
            GlobalConfig.deviceInfo.setLatitude(location.getLat());
            GlobalConfig.deviceInfo.setLongitude(location.getLng());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, UserLocationService.class);
        intent.setAction("com.welrino.user.GET_USER_LOCATION");
        startService(intent);
        if (GlobalConfig.debug) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int widthPixels = dm.widthPixels;
            int heightPixels = dm.heightPixels;
            LogUtils.log(WelcomeActivity.class.getSimpleName(), "widthPixels = " + widthPixels + ",heightPixels = " + heightPixels);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public UserDataPresenter getViewModel() {
        return new UserDataPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != adminPresenter) {
            adminPresenter.detachUI();
        }
        UserData userData = BitmapUtils.getCachedUserData();
        // Uses the same credential test as showAdmin: both the cached name and the password must
        // be non-blank before a null entry is put under LOAD_MANAGER_INFO.
        if (null != userData && !CommonUtils.isBlankString(userData.userName) && !CommonUtils.isBlankString(userData.password)) {
            FunctionManager.getInstance().functions.put("LOAD_MANAGER_INFO", null);
        }
        if (null != versionCheckPresenter) {
            versionCheckPresenter.detachUI();
        }
        if (null != registerPresenter) {
            registerPresenter.detachUI();
        }
        // Drops the image view's reference to the logo bitmap when the screen is destroyed.
        viewDataBinding.logoImage.setImageBitmap(null);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(String msg) {
        LogUtils.log(WelcomeActivity.class.getSimpleName(), msg);
    }

    @Override
    public void showUserData(PublicResponse<UserData> publicResponse) {
        UserData userData = publicResponse.getDataInfo();
        // Login counts as successful only when the response carries data with a non-null userId.
        // Otherwise the server message is toasted and the login screen is opened.
        if (null != userData && null != userData.userId) {
            Intent intent = new Intent(this, DeviceService.class);
            intent.setAction("com.welrino.device.DEFAULT_BIND_AND_LOAD_ROLE_INFO");
            startService(intent);
            AddressInfoLoader loader = new AddressInfoLoader();
            // The key is the user id followed by the loader's suffix. An empty AddressInfoData
            // replaces a cache miss, so AddressHolder.address is non-null once this branch has
            // run.
            AddressHolder.address = CacheUtils.loadData(GlobalConfig.userData.userId + loader.keySuffix, AddressInfoData.class);
            if (null == AddressHolder.address) {
                AddressHolder.address = new AddressInfoData();
            }
            AddressInfoData address = AddressHolder.address;
            // The install flag read in onCreate decides the target. An installed app goes to
            // MainActivity, otherwise to StartUpActivity, and the welcome screen finishes either
            // way.
            if (installed) {
                turnIn("/app/MainActivity");
                finish();
            } else {
                turnIn("/app/ui/StartUpActivity");
                finish();
            }
        } else {
            CommonUtils.showToast(this, publicResponse.getMessage());
            turnIn("/app/LoginActivity");
        }
    }

    @Override
    public boolean isTurnInAnim() {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the welcome screen.
    }

    @Override
    public void showAdmin(AdminResponse adminResponse) {
        // Any code other than 200, for example 500, shows the failure dialog and stops here, so no
        // login, redirect or version request is made.
        if (adminResponse.getCode() != 200) {
            CommonUtils.showMessageDialog(this, "初始化信息失败");
        } else {
            try {
                String year = DateFormatter.formatCurrentDate("yyyy");
                String workUnit = adminResponse.getaData().getWorkUnit();
                viewDataBinding.copyRight.setText("Copyright@" + year + " " + workUnit + " 版权所有");
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserData userData = BitmapUtils.getCachedUserData();
            // With saved credentials, loadUserData answers in showUserData. Without them,
            // WelcomeRedirectTask runs after 1000 ms on the handler.
            if (null != userData && !CommonUtils.isBlankString(userData.userName) && !CommonUtils.isBlankString(userData.password)) {
                viewModel.loadUserData(userData.userName, userData.password);
            } else {
                handler.postDelayed(new WelcomeRedirectTask(this), 1000);
            }
            // Version registration runs after either branch above, whatever the login outcome.
            VersionRegisterParams params = new VersionRegisterParams(DateFormatter.getVersionName(this));
            versionCheckPresenter.requestVersionRegister(params);
        }
    }

    @Override
    public void showVersionCheckError(String s) {
        LogUtils.log(WelcomeActivity.class.getSimpleName(), s);
    }

    @Override
    public void showInitError(String s) {
        // Shows the same dialog as a non-200 admin code and does nothing else, so no login or
        // version request follows.
        CommonUtils.showMessageDialog(this, "初始化信息失败");
    }

    @Override
    public void showVersionCheck(VersionRegisterResponse versionRegisterResponse) {
        if (null != versionRegisterResponse) {
            LogUtils.log(WelcomeActivity.class.getSimpleName(), "check app：" + versionRegisterResponse.toString());
            // The new version is sent to the callback registered under VERSION_UPDATE in
            // CallbackRegistry; a null response is only logged.
            CallbackRegistry.getInstance().dispatch("VERSION_UPDATE", versionRegisterResponse.getVersion());
        } else {
            LogUtils.log(WelcomeActivity.class.getSimpleName(), "check app failed");
        }

    }

    @Override
    public void showVersionRegister(VersionRegisterResponse versionRegisterResponse) {
        if (null != versionRegisterResponse) {
            LogUtils.log(WelcomeActivity.class.getSimpleName(), "register app：" + versionRegisterResponse.toString());

        } else {
            LogUtils.log(WelcomeActivity.class.getSimpleName(), "register app failed");
        }
        // The version check is requested whether registration returned a response or null, so a
        // failed registration still leads to a check.
        VersionRegisterParams params = new VersionRegisterParams(DateFormatter.getVersionName(this));
        registerPresenter.requestVersionCheck(params);
    }
}
