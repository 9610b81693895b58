/*
 * Hosts the bracelet alarm settings in a single fragment under a title bar with a back button. The
 * two injected extras identify the device: communicateId is given both to the DeviceBoundActivity
 * base as the bound device id and to the fragment as its userId, and communicateType becomes the
 * fragment's deviceType.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app3.LayoutIds;
import app.main.resources.StringIds;
import app.databinding6.ViewIds;
import app.device.settings.BraceletAlarmFragment;
import app.device.settings.base.SettingsBaseFragment;
import app.ui.databinding.TitleBarBaseBinding;
import app.ui.state.viewmodel.BaseViewModel;
import device.ui.listener.DeviceBoundActivity;

@Route(path = "/device/ui/activity/BraceletAlarmActivity")
public class BraceletAlarmActivity extends DeviceBoundActivity<TitleBarBaseBinding, BaseViewModel> {

    @Autowired
    public int communicateType;
    @Autowired
    public String communicateId;

    /**
     * Gives the DeviceBoundActivity base the same id that onCreate passes to the fragment as
     * userId, so both refer to one device.
     */
    @Override
    public String getBoundDeviceId() {
        return communicateId;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bracelet_alarm;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.backTitleBar.setTitle(StringIds.ls_bracelet_alarm);
        viewDataBinding.backTitleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only finishes this activity.
                finish();
            }
        });

        // A new fragment replaces any in the container on every onCreate, with deviceType from communicateType and
        // userId from communicateId.
        SettingsBaseFragment braceletAlarm = new BraceletAlarmFragment();
        braceletAlarm.deviceType = communicateType;
        braceletAlarm.userId = communicateId;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ViewIds.fl_bracelet_alarm, braceletAlarm);
        // The transaction is committed rather than run at once, so the fragment attaches after
        // onCreate returns.
        transaction.commit();
    }
}
