/*
 * Hosts the one-key dial settings screen for one bound device: it puts a KeyDialFragment into the
 * container, passing it the device id and type from the launch extras, and titles the screen.
 * While it lives, it publishes a save action through the shared FunctionManager and wires a
 * BraceletCallPresenter back to itself. Modify results reported by the presenter arrive in
 * onModifyResult and become toasts. onDestroy undoes both links, so the order create, use, destroy
 * must hold.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.device.net.bean.BraceletSetModifyParams;

import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import com.welrino.server.net.bean.BaseResponse;
import app.main.device.data.presenter.BraceletCallPresenter;
import app.main.device.ui.activity.BraceletCallBackListener;
import app.main.device.ui.activity.BraceletCallSaveFunction;
import device.ui.listener.DeviceBoundActivity;
import app.device.settings.KeyDialFragment;
import app.device.settings.base.SettingsBaseFragment;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.databinding6.ViewIds;
import app.ui.databinding.BaseBraceletCallBinding;

/**
 * communicateId and communicateType are set from the launch extras before onCreate runs, and
 * communicateId also serves as the bound device id.
 */
@Route(path = "/device/ui/activity/BraceletCallActivity")
public class BraceletCallActivity extends DeviceBoundActivity<BaseBraceletCallBinding, BaseViewModel> implements BraceletCallPresenter.BraceletCallView {

    @Autowired
    public String communicateId;

    @Autowired
    public int communicateType;

    public BraceletSetModifyParams modifyParams;

    public BraceletCallPresenter presenter;

    @Override
    public String getBoundDeviceId() {
        return communicateId;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bracelet_call;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewDataBinding.titleBar.setTitle(StringIds.ls_one_key_call_phone);
        viewDataBinding.titleBar.setOnClickBackListener(new BraceletCallBackListener(this));

        // After recreation the fragment manager already holds the earlier fragment in the
        // container, so it is reused instead of stacking a second one on top.
        SettingsBaseFragment fragment = (SettingsBaseFragment) getSupportFragmentManager().findFragmentById(ViewIds.fl_bracelet_call);
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new KeyDialFragment();
        }
        // Set on both paths, because plain fields of a fragment the system recreates come back
        // with their defaults.
        fragment.userId = communicateId;
        fragment.deviceType = communicateType;

        if (!restored) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(ViewIds.fl_bracelet_call, fragment);

            transaction.commit();
        }

        FunctionManager functionManager = FunctionManager.getInstance();
        // Registered by name so other code can call the save action through FunctionManager;
        // re-creating the activity replaces the map entry under the same key.
        BaseFunction saveFunction = new BraceletCallSaveFunction(this, "SAVE_BRACELET_CALL");
        functionManager.functions.put(saveFunction.getFunctionName(), saveFunction);

        // Prepared request body for a change to the key-number setting of this user; it holds only
        // the id and the function name at this point.
        modifyParams = new BraceletSetModifyParams();
        modifyParams.setUserId(communicateId);
        modifyParams.setFunc("keynumber");

        presenter = new BraceletCallPresenter();
        // Links the presenter's callbacks to this screen; onDestroy clears the link so results
        // that arrive late do not reach a dead activity.
        presenter.view = this;
    }

    @Override
    public void showMessage(final String msg) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onModifyResult(BaseResponse result) {
        // The response code is compared as an int: 200 shows a fixed success message asking for a
        // pull-to-refresh, and any other code shows the server's own message.
        if (200 == result.getCode()) {
            showToast("修改一键拨号信息成功，请下拉刷新");
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The key is overwritten with null rather than removed, so FunctionManager keeps the name
        // but has nothing to run.
        FunctionManager.getInstance().functions.put("SAVE_BRACELET_CALL", null);

        presenter.view = null;
    }

}
