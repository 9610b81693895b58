/*
 * Bracelet alarm screen with pull-to-refresh. onCreateView wires the adapter and refresh listener,
 * registers a BraceletAlarmCallback under "EDIT_ALARM", requests alarm info when a user id is set,
 * and prepares modifyParams with func "alarm" for saves. The info response is passed to the view
 * model twice: once for the displayed items and once for the bracelet alarm list. A tap records
 * selectedIndex and opens the editor. The edited item comes back through the callback, and the
 * save result arrives at onModifyResult.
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
import com.welrino.device.net.bean.BraceletSetModifyParams;
import com.welrino.device.net.params.AlarmInfoParams;
import com.welrino.device.net.params.BraceletAlarm;
import com.welrino.device.ui.adapter.bean.AlarmItem;

import java.util.List;

import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import data.BaseResponse2;
import core.framework.global.config.GlobalConfig;
import device.settings.presenter.AlarmInfoPresenter;
import app.core.device.presenter.settings.BraceletAlarmPresenter;
import app.device.adapter.AlarmAdapter;
import app.device.adapter.DefaultAlarmAdapter;
import app.device.settings.base.SettingsBaseFragment;
import app3.LayoutIds;
import app.ui.databinding.AlarmListRefreshBaseBinding;
import app.util2.CommonUtils;

/**
 * 手环闹铃界面
 */
public class BraceletAlarmFragment extends SettingsBaseFragment<ViewDataBinding, AlarmInfoPresenter> implements AlarmInfoPresenter.BraceletAlarmView, BraceletAlarmPresenter.BraceletSaveView {

    public AlarmAdapter adapter;

    public List<BraceletAlarm> braceletAlarms;

    /**
     * Kept so that BraceletRefreshListener can send the same request again on pull-to-refresh.
     */
    public AlarmInfoParams alarmInfoParams;
    /**
     * Reused for every save by BraceletAlarmCallback, which sets the alarm list on it before each
     * call.
     */
    public BraceletSetModifyParams modifyParams;

    public BraceletAlarmPresenter presenter;

    /**
     * List position of the last tapped item, written by BraceletItemClickListener and read by
     * BraceletAlarmCallback.
     */
    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return LayoutIds.bracelet_alarm_fragment;
    }

    @Override
    public AlarmInfoPresenter getViewModel() {
        return new AlarmInfoPresenter();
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
        ((AlarmListRefreshBaseBinding) viewDataBinding).refreshAlarm.setRefreshing(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        adapter = new DefaultAlarmAdapter();
        adapter.setOnClickItemListener(new BraceletItemClickListener(this));
        ((AlarmListRefreshBaseBinding) viewDataBinding).alarmList.setLayoutManager(new LinearLayoutManager(mContext));
        ((AlarmListRefreshBaseBinding) viewDataBinding).alarmList.setAdapter(adapter);

        ((AlarmListRefreshBaseBinding) viewDataBinding).refreshAlarm.setOnRefreshListener(new BraceletRefreshListener(this));
        FunctionManager functionManager = FunctionManager.getInstance();
        // "EDIT_ALARM" is shared with AlarmFragment. The last fragment to register owns the entry,
        // and onDestroy of either one sets it to null.
        BaseFunction editFunction = new BraceletAlarmCallback(this, "EDIT_ALARM");
        functionManager.functionMap.put(editFunction.getFunctionName(), editFunction);

        alarmInfoParams = new AlarmInfoParams();
        alarmInfoParams.setUserId(userId);
        alarmInfoParams.setCid(GlobalConfig.deviceInfo.cid);
        alarmInfoParams.setLac(GlobalConfig.deviceInfo.lac);

        // The first request is sent only for a non-blank user id. Pull-to-refresh sends it without
        // this check.
        if (!CommonUtils.isBlankString(alarmInfoParams.getUserId())) {
            viewModel.requestAlarmInfo(alarmInfoParams);
        }

        modifyParams = new BraceletSetModifyParams();
        modifyParams.setUserId(userId);
        modifyParams.setFunc("alarm");

        // A new presenter is made on each onCreateView and linked by assigning its view field.
        // onDestroy sets that field back to null.
        presenter = new BraceletAlarmPresenter();
        presenter.view = this;
        return rootView;
    }

    /**
     * Static accessor that lets BraceletRefreshListener reach the view model.
     */
    public static BaseViewModel getViewModelOf(BraceletAlarmFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
        FunctionManager.getInstance().functionMap.put("EDIT_ALARM", null);
    }

    @Override
    public void onBraceletAlarmInfo(AlarmInfoResponse response) {
        // Both calls read the same response. loadAlarms builds the displayed rows, and
        // loadBraceletAlarms builds the bracelet alarm list.
        viewModel.loadAlarms(deviceType, response);
        viewModel.loadBraceletAlarms(response);
    }

    @Override
    public void showLoadError(String msg) {
        CommonUtils.showToast(mContext, "\u83b7\u53d6\u5065\u5eb7\u95f9\u94c3\u4fe1\u606f\u5931\u8d25\uff1a" + msg);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onModifyResult(BaseResponse2 response) {
        // Here the code is an int compared with 200. On success the list is not reloaded, and the
        // toast asks the user to pull to refresh. On failure the server's message is shown.
        if (response.getCode() == 200) {
            showToast("\u4fee\u6539\u95f9\u94c3\u8bbe\u7f6e\u6210\u529f\uff0c\u8bf7\u4e0b\u62c9\u5237\u65b0\uff01");
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public void showAlarms(List<AlarmItem> alarms) {
        adapter.setDataList(alarms);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshing() {
        ((AlarmListRefreshBaseBinding) viewDataBinding).refreshAlarm.setRefreshing(false);
    }

}
