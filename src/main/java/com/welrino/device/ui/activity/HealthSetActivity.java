/*
 * Shows and edits a device's health settings: a data-upload switch, a message-warning switch and a
 * list of three phone numbers. Two presenters work side by side. The WarningSetPresenter view
 * model queries the stored settings and answers in showWarningSet. A separately attached
 * DeviceSetPresenter reports save results through showDeviceSet and showDeviceSetError. Switch,
 * dialog, back and list events go to listener objects that receive this activity. showWarningSet
 * copies the server values into the widgets and into deviceSetParams, so that object carries the
 * current settings for any later save.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.ui.widget.bean.SwitchInfo;
import com.welrino.device.net.bean.DeviceSetResponse;
import com.welrino.device.net.bean.WarningSetData;
import com.welrino.device.net.bean.WarningSetResponse;
import com.welrino.device.net.params.DeviceSetParams;
import com.welrino.device.net.params.WarningSetParams;

import core.framework.global.config.GlobalConfig;
import app.databinding5.SwitchInfoBinding;
import app.ui.dialog.InputDialog;
import device.settings.presenter.DeviceSetPresenter;
import device.settings.presenter.WarningSetPresenter;
import app.modules.device.ui.activity.DataUploadCheckedListener;
import device.ui.listener.DeviceBoundActivity;
import app.modules.device.ui.activity.HealthSetCloseListener;
import app.modules.device.ui.activity.HealthSetInputListener;
import app.modules.device.ui.activity.HealthSetItemClickListener;
import app.modules.device.ui.activity.MessageWarnCheckedListener;
import app.device.adapter.PhoneNumberAdapter;
import app.modules.deviceres.R;
import app.ui.databinding.HealthSetBinding;
import app.util2.CommonUtils;

/**
 * 健康设置
 */
@Route(path = "/device/ui/activity/HealthSetActivity")
public class HealthSetActivity extends DeviceBoundActivity<HealthSetBinding, WarningSetPresenter> implements DeviceSetPresenter.DeviceSetView,
    WarningSetPresenter.WarningSetView {

    /**
     * Created and attached in onCreate and detached in onDestroy; it is separate from the view
     * model that getViewModel returns.
     */
    public DeviceSetPresenter presenter;
    public InputDialog pickerDialog;
    public PhoneNumberAdapter adapter;
    /**
     * Starts with only the user id from communicateId, and gets the switch flags and the three
     * phone numbers each time a successful warning-set response arrives.
     */
    public DeviceSetParams deviceSetParams;

    /**
     * These route extras are filled through ARouter's Autowired injection; getBoundDeviceId
     * reports communicateId as the bound device id.
     */
    @Autowired
    public int deviceType;

    @Autowired
    public String communicateId;

    @Autowired
    public int communicateType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设备设置
        presenter = new DeviceSetPresenter();
        presenter.attachUI(this);

        // 初始化键盘
        pickerDialog = new InputDialog(this);
        // The numeric input type makes the dialog bring up a number keyboard.
        pickerDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        pickerDialog.listener = new HealthSetInputListener(this);

        adapter = new PhoneNumberAdapter();

        SwitchInfo dataUploadInfo = new SwitchInfo();
        dataUploadInfo.setSwitchTitle(getString(R.string.ls_data_upload_title));
        dataUploadInfo.setSwitchTips(getString(R.string.ls_data_upload_tips));
        // Both switches start closed, and showWarningSet opens one only when its server flag is
        // "1".
        dataUploadInfo.setOpen(false);
        viewDataBinding.dataUploadSwitch.setSwitchInfo(dataUploadInfo);
        viewDataBinding.dataUploadSwitch.setOnCheckedChangeListener(new DataUploadCheckedListener(this));

        SwitchInfo dataWarnInfo = new SwitchInfo();
        dataWarnInfo.setSwitchTitle(getString(R.string.ls_message_warn_title));
        dataWarnInfo.setSwitchTips(getString(R.string.ls_message_warn_tips));
        dataWarnInfo.setOpen(false);
        viewDataBinding.messageWarnSwitch.setSwitchInfo(dataWarnInfo);
        viewDataBinding.messageWarnSwitch.setOnCheckedChangeListener(new MessageWarnCheckedListener(this));

        SwitchInfo membersInfo = new SwitchInfo();
        membersInfo.setSwitchTitle(getString(R.string.ls_members_numbers_title));
        membersInfo.setSwitchTips(getString(R.string.ls_health_members_numbers_tips));
        membersInfo.setOpen(false);
        viewDataBinding.membersSwitch.setSwitchInfo(membersInfo);

        // The members row gets no switch control: INVISIBLE hides switchStatus but keeps its
        // layout space, unlike GONE.
        SwitchInfoBinding binding = viewDataBinding.membersSwitch.getViewDataBinding();
        binding.switchStatus.setVisibility(View.INVISIBLE);

        viewDataBinding.healthSetBar.setTitle(R.string.ls_health_set);
        viewDataBinding.healthSetBar.setOnClickBackListener(new HealthSetCloseListener(this));

        viewDataBinding.membersNumbersList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewDataBinding.membersNumbersList.setAdapter(adapter);
        adapter.setOnClickItemListener(new HealthSetItemClickListener(this));

        // Only userId is set here; the other fields stay unset until showWarningSet succeeds.
        deviceSetParams = new DeviceSetParams();
        deviceSetParams.setUserId(communicateId);

        // The query runs only when a bound device id exists and communicateId is non-blank.
        // Otherwise the screen keeps closed switches and an empty phone list.
        if (!isDeviceIdEmpty() && !CommonUtils.isBlankString(communicateId)) {
            WarningSetParams params = new WarningSetParams();
            params.setUserId(communicateId);
            params.setCid(GlobalConfig.deviceInfo.cid);
            params.setLac(GlobalConfig.deviceInfo.lac);
            viewModel.queryWarningSet(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachUI();
    }


    @Override
    public WarningSetPresenter getViewModel() {
        return new WarningSetPresenter();
    }

    @Override
    public void showWarningSet(WarningSetResponse response) {
        // A null response shows a toast and changes nothing on screen or in deviceSetParams.
        if (response == null) {
            CommonUtils.showToast(this, "无相关设置信息");
            return;
        }

        // Comparing from the literal side sends a null success code to the else branch instead of
        // throwing.
        if ("200".equals(response.getSuccess())) {
            WarningSetData data = response.getWarningSetData();
            SwitchInfo upload = viewDataBinding.dataUploadSwitch.getSwitchInfo();
            // Any value other than "1" leaves the switch closed; for example "0" and null both
            // give false.
            upload.setOpen("1".equals(data.getDataUploadSw()));
            viewDataBinding.dataUploadSwitch.setSwitchInfo(upload);

            SwitchInfo messageSwitchInfo = viewDataBinding.messageWarnSwitch.getSwitchInfo();
            messageSwitchInfo.setOpen("1".equals(data.getMessagesw()));
            viewDataBinding.messageWarnSwitch.setSwitchInfo(messageSwitchInfo);


            // The slots are filled in the order doctor, family, friend, and one
            // notifyDataSetChanged redraws the list after all three are set.
            adapter.setFirstPhone(data.getDoctortel());
            adapter.setSecondPhone(data.getFamilytel());
            adapter.setThirdPhone(data.getFriendtel());
            adapter.notifyDataSetChanged();

            // The upload flag goes into the health-upload field, mirroring the switch state just
            // shown.
            deviceSetParams.setHealthUploadSw(data.getDataUploadSw());
            deviceSetParams.setMessagesw(data.getMessagesw());

            deviceSetParams.setFriendtel(data.getFriendtel());
            deviceSetParams.setFamilytel(data.getFamilytel());
            deviceSetParams.setDoctortel(data.getDoctortel());
        } else {
            CommonUtils.showToast(this, "");
        }
    }

    @Override
    public void showError(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void showDeviceSetError(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public String getBoundDeviceId() {
        return communicateId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_set;
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }


    @Override
    public void showDeviceSet(DeviceSetResponse response) {
        // Only failure is reported; a successful save leaves the screen as it is.
        if (response == null || !"200".equals(response.getSuccess())) {
            CommonUtils.showToast(this, "");
        }
    }

    @Override
    public void showContent() {}

    @Override
    public void showLoading() {}

}
