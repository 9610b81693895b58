/*
 * Builds the device settings screen: four switch rows, three interval radios and a list of three
 * phone slots, then loads the current values and saves each change as it is made. onCreateView
 * creates a DeviceSetPresenter for saves, shows every switch closed, and wires one listener object
 * to each control. If a user id exists, it then asks the WarningSetPresenter for the stored
 * settings, and showWarningSet copies the answer into the switches, radios and phone adapter. The
 * listener classes read the public fields phoneAdapter, deviceSetPresenter and phoneDialog, so
 * onCreateView must set them before any control is used. deviceSetPresenter is detached again in
 * onDestroy.
 */
package app.device.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.common.ui.widget.SwitchInfoView;
import com.welrino.common.ui.widget.bean.SwitchInfo;
import com.welrino.device.net.bean.DeviceSetResponse;
import com.welrino.device.net.bean.WarningSetData;
import com.welrino.device.net.bean.WarningSetResponse;
import com.welrino.device.net.params.WarningSetParams;

import core.framework.global.config.GlobalConfig;
import app.databinding5.SwitchInfoBinding;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.device.adapter.PhoneNumberAdapter;
import app.device.settings.base.SettingsBaseFragment;
import device.settings.presenter.DeviceSetPresenter;
import device.settings.presenter.WarningSetPresenter;
import app.ui.databinding.SosSettingsBaseBinding;
import app.ui.dialog.InputDialog;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

/**
 * 设备基本设置
 */
public class DeviceSettingFragment extends SettingsBaseFragment implements WarningSetPresenter.WarningSetView, DeviceSetPresenter.DeviceSetView {

    /**
     * Holds the three phone slots shown in membersList; showWarningSet fills it from the server
     * and PhoneSaveListener edits it in place.
     */
    public PhoneNumberAdapter phoneAdapter;

    /**
     * Sends each single-field change; it is created and attached in onCreateView and detached in
     * onDestroy, and every switch, interval and phone listener here sends through it.
     */
    public DeviceSetPresenter deviceSetPresenter;

    /**
     * Shared phone entry dialog; its data field carries the 0-based row index set by
     * PhoneNumberClickListener and read back by PhoneSaveListener.
     */
    public InputDialog phoneDialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.device_set_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The query in onCreateView casts viewModel to WarningSetPresenter, so this must keep
        // returning that type.
        return new WarningSetPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        deviceSetPresenter = new DeviceSetPresenter();
        deviceSetPresenter.attachUI(this);
        phoneDialog = new InputDialog(mContext);
        phoneDialog.setInputType(2);
        // Confirming the dialog runs PhoneSaveListener, which saves only the slot recorded in
        // phoneDialog.data.
        phoneDialog.listener = new PhoneSaveListener(this);
        phoneAdapter = new PhoneNumberAdapter();
        phoneAdapter.setOnClickItemListener(new PhoneNumberClickListener(this));
        SwitchInfoView sosSwitch = ((SosSettingsBaseBinding) viewDataBinding).sosSwitch;
        SwitchInfo sosInfo = new SwitchInfo();
        sosInfo.setSwitchTitle(getString(StringIds.ls_sos_title));
        sosInfo.setSwitchTips(getString(StringIds.ls_sos_tips));
        sosInfo.setOpen(false);
        sosSwitch.setSwitchInfo(sosInfo);
        ((SosSettingsBaseBinding) viewDataBinding).sosSwitch.setOnCheckedChangeListener(new SosSwitchListener(this));
        SwitchInfoView messageSwitch = ((SosSettingsBaseBinding) viewDataBinding).messageSwitch;
        SwitchInfo messageInfo = new SwitchInfo();
        messageInfo.setSwitchTitle(getString(StringIds.ls_message_locate_title));
        messageInfo.setSwitchTips(getString(StringIds.ls_message_locate_tips));
        messageInfo.setOpen(false);
        messageSwitch.setSwitchInfo(messageInfo);
        ((SosSettingsBaseBinding) viewDataBinding).messageSwitch.setOnCheckedChangeListener(new PositionSwitchListener(this));
        SwitchInfoView locusSwitch = ((SosSettingsBaseBinding) viewDataBinding).locusSwitch;
        SwitchInfo locusInfo = new SwitchInfo();
        locusInfo.setSwitchTitle(getString(StringIds.ls_locus_upload_title));
        locusInfo.setSwitchTips(getString(StringIds.ls_locus_upload_tips));
        locusInfo.setOpen(false);
        locusSwitch.setSwitchInfo(locusInfo);
        ((SosSettingsBaseBinding) viewDataBinding).locusSwitch.setOnCheckedChangeListener(new UploadSwitchListener(this));
        SwitchInfoView membersSwitch = ((SosSettingsBaseBinding) viewDataBinding).membersSwitch;
        SwitchInfo membersInfo = new SwitchInfo();
        membersInfo.setSwitchTitle(getString(StringIds.ls_members_numbers_title));
        membersInfo.setSwitchTips(getString(StringIds.ls_members_numbers_tips));
        membersInfo.setOpen(false);
        membersSwitch.setSwitchInfo(membersInfo);
        // The members row only heads the phone list, so its toggle is hidden and, unlike the other
        // three rows, it gets no change listener.
        SwitchInfoBinding switchInfoBinding = ((SosSettingsBaseBinding) viewDataBinding).membersSwitch.getViewDataBinding();
        switchInfoBinding.switchStatus.setVisibility(View.INVISIBLE);
        ((SosSettingsBaseBinding) viewDataBinding).titleBar.setTitle(StringIds.ls_wearable_device);
        ((SosSettingsBaseBinding) viewDataBinding).titleBar.setOnClickBackListener(new BackClickListener(this));
        ((SosSettingsBaseBinding) viewDataBinding).membersList.setLayoutManager(new LinearLayoutManager(mContext));
        ((SosSettingsBaseBinding) viewDataBinding).membersList.setAdapter(phoneAdapter);
        ((SosSettingsBaseBinding) viewDataBinding).tenMinutesRadio.setOnCheckedChangeListener(new Interval10SwitchListener(this));
        ((SosSettingsBaseBinding) viewDataBinding).thirtyMinutesRadio.setOnCheckedChangeListener(new Interval30SwitchListener(this));
        ((SosSettingsBaseBinding) viewDataBinding).sixtyMinutesRadio.setOnCheckedChangeListener(new Interval60SwitchListener(this));
        // Stored settings are fetched only when a user id is present; otherwise the switches keep
        // the closed state set above.
        if (!isUserIdEmpty()) {
            WarningSetPresenter presenter = (WarningSetPresenter) viewModel;
            WarningSetParams params = new WarningSetParams();
            params.setUserId(userId);
            // The device's cid and lac from GlobalConfig.deviceInfo go with the user id in the
            // query.
            params.setCid(GlobalConfig.deviceInfo.cid);
            params.setLac(GlobalConfig.deviceInfo.lac);
            presenter.queryWarningSet(params);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deviceSetPresenter.detachUI();
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String msg) {
        // Both presenters report messages and errors the same way, as a toast.
        CommonUtils.showToast(mContext, msg);
    }

    @Override
    public void showWarningSet(WarningSetResponse response) {
        // A null response leaves every control unchanged after the toast.
        if (response == null) {
            CommonUtils.showToast(mContext, "无相关设置信息");
            return;
        }
        // Any success value other than the exact string 200 also stops here, so no control is
        // updated from a failed answer.
        if (!"200".equals(response.getSuccess())) {
            CommonUtils.showToast(mContext, "");
            return;
        }
        WarningSetData warningSetData = response.getWarningSetData();
        SwitchInfo switchInfo = ((SosSettingsBaseBinding) viewDataBinding).sosSwitch.getSwitchInfo();
        // A switch is open only for the exact value 1; null, 0 or any other value closes it.
        switchInfo.setOpen("1".equals(warningSetData.getSossw()));
        ((SosSettingsBaseBinding) viewDataBinding).sosSwitch.setSwitchInfo(switchInfo);
        SwitchInfo messageInfo = ((SosSettingsBaseBinding) viewDataBinding).messageSwitch.getSwitchInfo();
        messageInfo.setOpen("1".equals(warningSetData.getPositionsw()));
        ((SosSettingsBaseBinding) viewDataBinding).messageSwitch.setSwitchInfo(messageInfo);
        SwitchInfo locusInfo = ((SosSettingsBaseBinding) viewDataBinding).locusSwitch.getSwitchInfo();
        locusInfo.setOpen("1".equals(warningSetData.getSguploadsw()));
        ((SosSettingsBaseBinding) viewDataBinding).locusSwitch.setSwitchInfo(locusInfo);
        // At most one radio ends up checked: 10, 30 or 60 checks the matching one, and any other
        // number, such as 15, unchecks all three. The interval listeners are already attached, so
        // a radio that turns checked here also sends a save of that same interval.
        String interval = warningSetData.getIntervaltime();
        int time = CommonUtils.parseIntSafe(interval);
        ((SosSettingsBaseBinding) viewDataBinding).tenMinutesRadio.setChecked(time == 10);
        ((SosSettingsBaseBinding) viewDataBinding).thirtyMinutesRadio.setChecked(time == 30);
        ((SosSettingsBaseBinding) viewDataBinding).sixtyMinutesRadio.setChecked(time == 60);
        // All three slots are set as received, and one notifyDataSetChanged then redraws the list.
        phoneAdapter.setFirstPhone(warningSetData.getSgtel1());
        phoneAdapter.setSecondPhone(warningSetData.getSgtel2());
        phoneAdapter.setThirdPhone(warningSetData.getSgtel3());
        phoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        CommonUtils.showToast(mContext, msg);
    }

    @Override
    public void showDeviceSet(DeviceSetResponse response) {
        if (response == null) {
            CommonUtils.showToast(mContext, "");
            return;
        }
        // On success no control is updated; only a null or non-200 response is reported, by toast.
        if (!"200".equals(response.getSuccess())) {
            CommonUtils.showToast(mContext, "");
            return;
        }
    }
}
