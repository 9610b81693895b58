/*
 * Hosts the settings screen for one bound wearable device, chosen by the communicateId and
 * communicateType passed in through the route. On creation it queries the device's warning
 * settings when a device id is present, then puts a settings fragment chosen by type into the
 * container. Query results arrive through showWarningSet and showError, which report only
 * failures, as toasts.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.device.net.bean.WarningSetResponse;
import com.welrino.device.net.params.WarningSetParams;

import core.framework.global.config.GlobalConfig;
import app3.LayoutIds;
import app.databinding6.ViewIds;
import app.ui.databinding.FrameBaseBinding;
import device.settings.presenter.WarningSetPresenter;
import device.ui.listener.DeviceBoundActivity;
import app.device.settings.BraceletSetFragment;
import app.device.settings.DeviceSettingFragment;
import app.device.settings.base.SettingsBaseFragment;
import app.util2.CommonUtils;

@Route(path = "/device/ui/activity/WearableDeviceActivity")
public class WearableDeviceActivity extends DeviceBoundActivity<FrameBaseBinding, WarningSetPresenter>
        implements WarningSetPresenter.WarningSetView {
    /**
     * Filled from the route's extras by the router's injection. Also returned by getBoundDeviceId
     * and given to the fragment as its userId.
     */
    @Autowired
    public String communicateId;
    /**
     * Device type from the route; 7 and 8 select the bracelet fragment, the same types for which
     * SmartDeviceActivity leaves out the cloud phone entry.
     */
    @Autowired
    public int communicateType;
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_wearable_device;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no device id is present the warning query is skipped, but the fragment is still
        // shown.
        if (!isDeviceIdEmpty()) {
            WarningSetParams wsp = new WarningSetParams();
            wsp.setUserId(communicateId);
            // cid and lac come from GlobalConfig.deviceInfo as it is when the activity is
            // created.
            wsp.setCid(GlobalConfig.deviceInfo.cid);
            wsp.setLac(GlobalConfig.deviceInfo.lac);
            viewModel.queryWarningSet(wsp);
        }
        // 类型7、8使用BraceletSetFragment,其余使用DeviceSettingFragment
        SettingsBaseFragment fragment;
        if(communicateType == 8 || communicateType == 7) {
            fragment = new BraceletSetFragment();
        }else {
            fragment = new DeviceSettingFragment();
        }
        fragment.userId = communicateId;
        fragment.deviceType = communicateType;
        // replace drops any fragment already in the container, and commit schedules the change
        // rather than running it at once.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.device_fragment_layout,fragment);
        ft.commit();
    }
    //WarningSetView
    @Override
    public void showWarningSet(WarningSetResponse response) {
        // A successful response shows nothing; only a null response or a success field other than
        // "200" gives feedback.
        if (response == null) {
            CommonUtils.showToast(this, "无相关设置信息");
        }
        else if(!"200".equals(response.getSuccess())){
            CommonUtils.showToast(this, "加载信息失败");
        }
    }

    @Override
    public void showError(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public String getBoundDeviceId() {
        return communicateId;
    }

    @Override
    public WarningSetPresenter getViewModel() {
        return new WarningSetPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }
}
