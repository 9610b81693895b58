/*
 * Shows a form for binding one kind of device by account and password, with the labels and the
 * server bind type chosen from the injected type. On a click it checks both inputs, builds a
 * DeviceData bind request and hands it to BindDevicePresenter; the presenter's reply comes back
 * through onBindDevice. On success the activity fires the BIND_DEVICE_SUCCESS function and closes;
 * on failure it shows the server message and stays open.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.DeviceData;
import com.welrino.device.net.bean.RoleData;

import com.welrino.base.MvvmActivity;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import app3.LayoutIds;
import app.device.data.StringHolder;
import app.ui.databinding.DeviceBindBaseBinding;
import app.util2.CommonUtils;
import app.core.device.mvp.presenter.BindDevicePresenter;

@Route(path = "/device/ui/activity/BindDeviceActivity")
public class BindDeviceActivity extends MvvmActivity<DeviceBindBaseBinding, BindDevicePresenter>
        implements BindDevicePresenter.BindDeviceView {

    @Autowired
    public int type;
    @Autowired
    public String bindId;
    public StringHolder deviceInfo;
    public int bindType;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bind_device;
    }

    /**
     * Creates a new presenter on each call.
     */
    @Override
    public BindDevicePresenter getViewModel() {
        return new BindDevicePresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected type maps to a different bindType sent to the server: 3 gives 1, 0 gives 2,
        // 1 gives 3 and 2 gives 4. For example, type 2 sends bindType 4 with the device number
        // labels. Any other value matches no branch, so bindType stays 0 and the deviceInfo texts
        // stay null.
        int type = this.type;
        deviceInfo = new StringHolder();
        // 测量版APP
        if( 3 == type ) {
            bindType = 1;
            deviceInfo.firstText = "绑定测量版APP";
            deviceInfo.secondText = "手机号";
            deviceInfo.thirdText = "·密码为该账号的登录密码（默认密码是123456）";
            //输入账号
            viewDataBinding.deviceAccountInput.setHint("请输入正确的手机号");
        }
        // 通讯设备
        else if(0 == type) {
            bindType = 2;
            deviceInfo.firstText = "绑定通讯设备";
            deviceInfo.secondText = "网络账号";
            deviceInfo.thirdText = "·各设备网络账号请查阅说明书\n·默认密码是123456";
            //输入账号
            viewDataBinding.deviceAccountInput.setHint("请输入网络账号");
        }
        // 一体机
        else if( 1 == type ) {
            bindType = 3;
            deviceInfo.firstText = "绑定一体机";
            deviceInfo.secondText = "身份证号";
            deviceInfo.thirdText = "·密码为该账号的登录密码（默认密码是123456）";
            //输入账号
            viewDataBinding.deviceAccountInput.setHint("请输入正确的身份证号");
        }
        // GPRS 设备
        else if( 2 == type ) {
            bindType = 4;
            deviceInfo.firstText = "绑定GPRS设备";
            deviceInfo.secondText = "设备号";
            deviceInfo.thirdText = "·设备号请查看设备贴标\n·默认密码是123456";
            //输入账号
            viewDataBinding.deviceAccountInput.setHint("请输入正确的设备号");
        }

        // The title and the data binding are set after the branch so they use whichever texts the
        // branch filled in.
        viewDataBinding.backTitleBar.setTitle(deviceInfo.firstText);
        viewDataBinding.setBindInfo(deviceInfo);
        viewDataBinding.backTitleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindDeviceActivity.this.finish();
            }
        });
        // The request is sent only when both account and password are non-blank by
        // CommonUtils.isBlankString. setOpertate(1) is sent on every bind, and bindId is passed as
        // injected, which may be null.
        viewDataBinding.bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = viewDataBinding.deviceAccountInput.getText().toString();
                String psw = viewDataBinding.devicePasswordInput.getText().toString();
                if (!CommonUtils.isBlankString(account) && !CommonUtils.isBlankString(psw)) {
                    DeviceData data = new DeviceData();
                    data.setUserId(GlobalConfig.userData.userId);
                    data.setDeviceIdentity(account);
                    data.setPsd(psw);
                    data.setOpertate(1);
                    data.setBindId(bindId);
                    data.setType(bindType);
                    viewModel.bindDevice(data);
                } else {
                    // The message names the account field through secondText, such as the device
                    // number for type 2.
                    showToast(deviceInfo.secondText + "以及密码不能为空");
                }
            }
        });
    }

    /**
     * Only code "200" counts as success; any other code shows a dialog with the server message and
     * leaves the form open for another try.
     */
    @Override
    public void onBindDevice(PublicResponse<RoleData> publicResponse) {
        if ("200".equals(publicResponse.getCode())) {
            showToast(deviceInfo.firstText + "成功");
            // The success function is called before finish so registered listeners learn of the
            // new binding while this activity is still alive.
            FunctionManager.getInstance().call("BIND_DEVICE_SUCCESS");
            finish();
            return;
        }
        CommonUtils.showMessageDialog(this,
                deviceInfo.firstText + "失败：" +  publicResponse.getMessage());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }
}
