/*
 * Builds the alarm editing screen, with a title bar holding a complete action and a back action,
 * clear buttons for name, time and ring mode, and input rows that open a ring mode popup and a
 * time picker. Click handling is delegated to small listener classes that each receive this
 * activity. The injected isBracelet flag is copied into the static RingModePopup.compact before
 * the popup is built, so it applies to every popup created afterwards. An alarm selection callback
 * is registered under the key SELECT_ALARM and is removed again in onDestroy.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.device.ui.adapter.bean.AlarmItem;
import com.welrino.device.ui.widget.bean.RingMode;

import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.ui.state.viewmodel.BaseViewModel;
import app.address.picker.TimePickerDialog;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.ui.databinding.AlarmSetBaseBinding;
import app.device.popup.RingModePopup;
import app.core.device.ui.support.AlarmCompleteListener;
import app.core.device.ui.support.AlarmSelectCallback;
import app.core.device.ui.support.BackListener;
import app.core.device.ui.support.ClearNameListener;
import app.core.device.ui.support.ClearTimeListener;
import app.core.device.ui.support.ClearWayListener;
import app.core.device.ui.support.RingModeHostAdapter;
import app.core.device.ui.support.TimeInputListener;
import app.core.device.ui.support.TimePickListener;
import app.core.device.ui.support.WayInputListener;

@Route(path = "/device/ui/activity/AlarmSetActivity")
public class AlarmSetActivity extends MvvmActivity<AlarmSetBaseBinding, BaseViewModel> {

    /**
     * Filled from the isBracelet intent extra by ARouter injection; it stays false when the extra
     * is absent.
     */
    @Autowired
    public boolean isBracelet;
    public RingMode ringMode;
    public AlarmItem alarmItem;
    /**
     * Despite its name, this field holds the ring mode popup, while ringModePresenter holds the
     * time picker dialog.
     */
    public RingModePopup alarmPresenter;
    public TimePickerDialog ringModePresenter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_alarm_set;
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

        // 标题栏
        viewDataBinding.alarmSetBar.createTextView(StringIds.ls_complete, true)
                .setOnClickListener(new AlarmCompleteListener(this));
        viewDataBinding.alarmSetBar.setTitle(StringIds.ls_alarm_set);
        viewDataBinding.alarmSetBar.setOnClickBackListener(new BackListener(this));

        // 是否为手环闹钟
        RingModePopup.compact = isBracelet;

        // 名称
        viewDataBinding.clearName.setOnClickListener(new ClearNameListener(this));

        // 时间
        viewDataBinding.clearTime.setOnClickListener(new ClearTimeListener(this));

        // 频次
        viewDataBinding.clearWay.setVisibility(View.INVISIBLE);
        // The clear button for the ring mode starts invisible, but its listener is attached now so
        // it works once it is shown.
        viewDataBinding.clearWay.setOnClickListener(new ClearWayListener(this));

        viewDataBinding.alarmWayInput.setOnClickListener(new WayInputListener(this));
        viewDataBinding.alarmTimeInput.setOnClickListener(new TimeInputListener(this));

        // 初始化
        alarmPresenter = new RingModePopup(this, true);
        // The host adapter lets the popup report the chosen ring mode back to this activity.
        alarmPresenter.host = new RingModeHostAdapter(this);
        ringModePresenter = new TimePickerDialog(this, true);
        // The time picker passes the picked time back to the activity through this listener.
        ringModePresenter.listener = new TimePickListener(this);

        // This registration is paired with the cleanup in onDestroy, which uses the same
        // SELECT_ALARM key.
        CallbackRegistry.getInstance().register(new AlarmSelectCallback(this, "SELECT_ALARM"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry registry = CallbackRegistry.getInstance();
        // Removing the callback and nulling its stored parameter keeps a later AlarmSetActivity
        // from receiving a selection left over from this one.
        registry.callbackMap.remove("SELECT_ALARM");
        registry.paramMap.put("SELECT_ALARM", null);
    }
}
