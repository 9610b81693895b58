/*
 * Hosts the app's main shell: four tab fragments in a ViewPager driven by a bottom navigation bar
 * whose icons and labels are tinted by checked state. Before the tabs are built, onCreate caches
 * an installed flag and prepares a version dialog. It then registers a "VERSION_UPDATE" callback,
 * loads nursing house data and requests runtime permissions. Granted permissions are acted on in
 * invokeWithGrantedList, and onDestroy drops the location listeners and the "VERSION_UPDATE"
 * entries. Back presses ask for confirmation before finishing every activity.
 */
package com.welrino.user.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.welrino.common.service.UserLocationService;
import com.welrino.user.cache.bean.App;
import com.ralvalix.clez.R;

import com.welrino.base.AbstractLiveDataActivity;
import core.framework.app.AppContext;
import app.common.utils.TelephonyInfo;
import app.util.CallbackRegistry;
import app.prefs.CacheUtils;
import com.app.common.config.FileInitializer;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app.core.global.location.LocationListener;
import app.ui.dialog.VersionDialog;
import app.ui.dialog.WarnDialog;
import pay.ui.listener.PayFragment;
import personal.user.fragment.UserInfoFragment;
import app.server.listener.ServerListFragment;
import app.ui.binding2.ActivityMainBinding;
import app.user.mvp.NursingHouseViewModel;
import app.home.ui.HomeFragment;
import app.ui.adapter.FragmentListAdapter;
import app.user.listener.MainNavigationListener;
import app.user.listener.MainPageChangeListener;
import app.user.listener.UpdateDialogListener;
import app.user.listener.VersionUpdateFunction;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MainActivity")
public class MainActivity extends AbstractLiveDataActivity<ActivityMainBinding, NursingHouseViewModel> {

    public VersionDialog updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Class<NursingHouseViewModel> getViewModelClass() {
        return NursingHouseViewModel.class;
    }

    /**
     * init
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //缓存APP是否安装
        CacheUtils.saveData("InstallCache", new App(true, GlobalConfig.cmid, GlobalConfig.csid));

        //版本更新弹窗对话框
        updateDialog = new VersionDialog(this);
        // Update decisions are delegated to UpdateDialogListener, which is given this activity.
        updateDialog.listener = new UpdateDialogListener(this);

        //设置页面滑动监听
        binding.viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        //设置页面适配器
        ArrayList<Fragment> arrayList = new ArrayList<>(4);
        arrayList.add(new HomeFragment());
        arrayList.add(new ServerListFragment());
        arrayList.add(new PayFragment());
        arrayList.add(new UserInfoFragment());//个人信息
        binding.viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), arrayList));
        // ViewPager raises any limit below 1 to 1, so one neighbouring page on each side is still
        // kept.
        binding.viewPager.setOffscreenPageLimit(0);

        if (binding.navigation.getChildCount() > 0) {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) binding.navigation.getChildAt(0);
            if (menuView != null) {
                // LABELED shows every item's label. With four items, the default mode would show
                // only the selected item's label.
                menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
                menuView.updateMenuView();
            }
        }

        //用于setItemIconTintList或setItemTextColor确定颜色
        final int[][] states = new int[2][];
        // ColorStateList picks the first matching state, so unchecked items get the first color
        // and the checked item gets colorAccent.
        states[0] = new int[]{-android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_checked};
        int[] colors = new int[]{
                getResources().getColor(R.color.ls_jkez_bdbdbd),
                getResources().getColor(R.color.colorAccent)};

        //设置未选中和选中颜色
        binding.navigation.setItemIconTintList(new ColorStateList(states, colors));

        binding.navigation.setItemTextColor(new ColorStateList(states, colors));

        //设置点中监听
        binding.navigation.setOnNavigationItemSelectedListener(new MainNavigationListener(this));

        //callback 注册版本更新
        CallbackRegistry.getInstance().register(new VersionUpdateFunction(this, "VERSION_UPDATE"));
        viewModel.loadNursingHouse();

        //权限申请
        checkPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA
        });
    }

    public static void exitApp(MainActivity activity) {
        activity.finishAll();
    }

    /**
     * All five bindingFor helpers return the same binding object of the given activity.
     */
    public static ActivityMainBinding bindingForTab(MainActivity activity) {
        return activity.binding;
    }

    public static ActivityMainBinding bindingForHome(MainActivity activity) {
        return activity.binding;
    }

    public static ActivityMainBinding bindingForNav(MainActivity activity) {
        return activity.binding;
    }

    public static ActivityMainBinding bindingForContent(MainActivity activity) {
        return activity.binding;
    }

    public static ActivityMainBinding bindingForMenu(MainActivity activity) {
        return activity.binding;
    }

    /**
     * Replaces the default back action with a confirm dialog. Confirming finishes all activities,
     * and any dismissal restores full-screen mode.
     */
    @Override
    public void onBackPressed() {
        WarnDialog.WarnDialogListener listener = new WarnDialog.WarnDialogListener() {
            @Override
            public void onConfirm() {
                //退出
                exitApp(MainActivity.this);
            }

            @Override
            public void onCancel() {
                //取消无处理
            }
        };
        WarnDialog warnDialog = new WarnDialog(MainActivity.this);
        warnDialog.message = "是否退出当前应用？";
        // The message is also written straight to promptView when that view exists.
        TextView messageView = warnDialog.promptView;
        if (messageView != null) {
            messageView.setText("是否退出当前应用？");
        }
        warnDialog.listener = listener;
        warnDialog.show();
        warnDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fullScreen();
            }
        });
    }

    @Override
    public void invokeWithGrantedList(List<String> grantedList) {
        // Each granted entry triggers its own action, so a duplicate entry repeats it.
        for (String permission : grantedList) {
            if (android.Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                //读取手机识别码
                TelephonyInfo telephonyInfo = new TelephonyInfo(AppContext.context);
                try {
                    GlobalConfig.deviceInfo.imei = telephonyInfo.telephonyManager.getDeviceId();
                    GlobalConfig.deviceInfo.imsi = telephonyInfo.telephonyManager.getSubscriberId();
                } catch (SecurityException e) {
                    // Android 10 and newer refuse these ids to ordinary apps; imei and imsi keep their earlier value.
                }
                // Cell area and cell id are stored as strings and are set even when the id lookups
                // above failed.
                GlobalConfig.deviceInfo.lac = "" + telephonyInfo.getLac();
                GlobalConfig.deviceInfo.cid = "" + telephonyInfo.getCellId();
            } else if (android.Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                FileInitializer.init();
            } else if (android.Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                //定位服务
                Intent intent = new Intent(MainActivity.this, UserLocationService.class)
                        .setAction("com.welrino.user.GET_USER_LOCATION");
                startService(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清空定位监听
        List<LocationListener> listeners = LocationHolder.provider.listeners;
        if (listeners != null) {
            listeners.clear();
        }

        //清空监听
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        callbackRegistry.callbackMap.remove("VERSION_UPDATE");
        callbackRegistry.dataMap.put("VERSION_UPDATE", null);
    }
}
