/*
 * Shows a device's alarm list and saves edits to it. onCreateView builds the adapter, attaches an
 * AlarmItemPresenter, asks the AlarmInfoPresenter view model for alarm info when a user id is set,
 * and registers an AlarmEditCallback under "EDIT_ALARM". The info comes back through
 * onAlarmInfoResponse, which has the view model turn it into items that arrive at showAlarms.
 * Tapping an item publishes it as "SELECT_ALARM" and opens the alarm set screen. The edited item
 * returns through the registered callback into saveAlarmItem, and a save result lands in
 * onAlarmSetResponse.
 */
package app.device.settings;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.device.net.bean.AlarmInfoResponse;
import com.welrino.device.net.bean.AlarmSetResponse;
import com.welrino.device.net.params.AlarmInfoParams;
import com.welrino.device.ui.adapter.bean.AlarmItem;

import java.util.List;

import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import device.settings.presenter.AlarmInfoPresenter;
import device.settings.presenter.AlarmItemPresenter;
import device.settings.presenter.AlarmSetPresenter;
import app.device.adapter.AlarmAdapter;
import app.device.adapter.AlarmStateAdapter;
import app.device.settings.base.SettingsBaseFragment;
import app3.LayoutIds;
import app.ui.databinding.AlarmListBaseBinding;
import app.util2.CommonUtils;

/**
 * 闹铃设置
 */
public class AlarmFragment extends SettingsBaseFragment<ViewDataBinding, AlarmInfoPresenter> implements AlarmInfoPresenter.AlarmListView, AlarmSetPresenter.AlarmSetView {


    /**
     * Saves edited alarms. It is created only once, so a recreated view keeps the same instance,
     * and it is attached again on each onCreateView.
     */
    public AlarmItemPresenter presenter;

    public AlarmAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.alarm_fragment;
    }

    @Override
    public AlarmInfoPresenter getViewModel() {
        return new AlarmInfoPresenter();
    }

    @Override
    public int getBindingVariable() {
        // Zero means no data binding variable is bound. The code reaches the layout by casting
        // viewDataBinding to AlarmListBaseBinding.
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoadError(String msg) {
        // The toast text ends with the error message, and the empty view then replaces the list.
        CommonUtils.showToast(mContext, "\u83b7\u53d6\u5065\u5eb7\u95f9\u94c3\u4fe1\u606f\u5931\u8d25\uff1a" + msg);
        showEmptyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setPlaceHolder(((AlarmListBaseBinding) viewDataBinding).alarmList);

        adapter = new AlarmStateAdapter();
        adapter.setOnClickItemListener(new AlarmItemClickListener(this));
        ((AlarmListBaseBinding) viewDataBinding).alarmList.setLayoutManager(new LinearLayoutManager(mContext));
        ((AlarmListBaseBinding) viewDataBinding).alarmList.setAdapter(adapter);

        if (presenter == null) {
            presenter = new AlarmItemPresenter();
        }
        // It is attached on every onCreateView but detached only in onDestroy.
        presenter.attachUI(this);

        // The request carries the user id plus the cid and lac of the global current device.
        AlarmInfoParams params = new AlarmInfoParams();
        params.setUserId(userId);
        params.setCid(GlobalConfig.deviceInfo.cid);
        params.setLac(GlobalConfig.deviceInfo.lac);
        // With a blank user id, no request is sent and the loading view is never shown.
        if (!CommonUtils.isBlankString(params.getUserId())) {
            showLoadingView();
            viewModel.requestAlarmInfo(params);
        }

        FunctionManager functionManager = FunctionManager.getInstance();
        // The key "EDIT_ALARM" is also registered by BraceletAlarmFragment. The map entry holds
        // whichever fragment registered last, and onDestroy of either one sets it to null.
        BaseFunction editFunction = new AlarmEditCallback(this, "EDIT_ALARM");
        functionManager.functionMap.put(editFunction.getFunctionName(), editFunction);
        return rootView;
    }

    /**
     * 加载闹铃
     */
    @Override
    public void onAlarmInfoResponse(AlarmInfoResponse infoResponse) {
        showSuccessView();
        // deviceType picks how the view model turns the response into AlarmItem rows, which are
        // delivered to showAlarms.
        viewModel.loadAlarms(deviceType, infoResponse);
    }

    @Override
    public void showAlarms(List<AlarmItem> alarms) {
        adapter.setDataList(alarms);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onAlarmSetResponse(AlarmSetResponse response) {
        // Success is the string "200". Calling equals on the literal makes a null success value
        // count as failure.
        if ("200".equals(response.getSuccess())) {
            showToast("\u8bbe\u7f6e\u95f9\u94c3\u6210\u529f");
            adapter.notifyDataSetChanged();
        } else {
            showToast("\u8bbe\u7f6e\u95f9\u94c3\u5931\u8d25");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is not removed. Its key is mapped to null instead.
        FunctionManager.getInstance().functionMap.put("EDIT_ALARM", null);
        if (presenter != null) {
            presenter.detachUI();
        }
    }


    /**
     * 保存闹铃
     */
    public static void saveAlarmItem(AlarmFragment owner, AlarmItem alarm) {
        // The item needs the user id before saving. presenter is set only in onCreateView, so this
        // must not run earlier.
        alarm.setUserId(owner.userId);
        owner.presenter.saveAlarmItem(alarm);
    }

    public static void navigateTo(AlarmFragment owner, String path) {
        owner.turnIn(path);
    }
}
