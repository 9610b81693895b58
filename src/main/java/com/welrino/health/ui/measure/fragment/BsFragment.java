/*
 * Runs a blood-glucose measuring screen on top of HealthFragment, which drives the device
 * callbacks below. Each nonzero reading from the device is stamped with the current time, the time
 * type the user has picked, and a level from CommonUtils. It is then shown and uploaded. When the
 * upload succeeds, the server's record is shown again. The timeType and currentData fields are
 * shared with the time-type listener, which can re-rate and re-upload the displayed record.
 * Time-type selection is turned on at connect, turned off once data arrives, and then set again
 * from each displayed record.
 */
package com.welrino.health.ui.measure.fragment;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.bluetooth.api.BluetoothOptions;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.BsData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.common.ui.bean.HealthValue;
import com.welrino.health.R;
import com.welrino.health.databinding.BsFragmentBinding;
import com.welrino.health.net.viewmodel.BsUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;
import com.welrino.health.ui.measure.show.BsDataShow;

import core.framework.global.config.GlobalConfig;
import app.databinding5.AbstractHealthValueBinding;
import app.health.presenter.BsPresenter;
import app.util2.CommonUtils;
import app.format.DateFormatter;

public class BsFragment extends HealthFragment<BsFragmentBinding, BsPresenter, BsData> {
    /**
     * Time type picked in the display; 0 until the user selects one, and reset to 0 on creation
     * and on every connect. Each new reading copies it.
     */
    public int timeType;
    /**
     * Record last passed to onHealthInfoResponse, whether it came from the device, an upload
     * response or loadInfo; null until then and after each connect.
     */
    public BsData currentData;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bs_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        //初始化BS血糖测量值View
        initView();
        //初始化血糖测量相关数据
        initData();
        return root;
    }

    /**
     * Puts the display view into the content container and shows "--" placeholders until a record
     * arrives.
     */
    private void initView() {
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());
        viewDataBinding.resultView.getViewDataBinding().setHealthValue(new HealthValue("血糖", "--", "mmol/L", "--"));
        ((BsDataShow) healthDataShow).setOnSelectTimeTypeListener(new BsDataShow.OnSelectTimeTypeListener() {
            @Override
            public void onSelectType(int type) {
                timeType = type;
                ((BsDataShow) healthDataShow).setMeasureTime(type);
                // Only a displayed record with a non-blank id is changed. For example, picking
                // type 2 re-rates it with type 2 and uploads it again. A "200" response then shows
                // it with time type 2, so selection stays off.
                if (currentData != null && !CommonUtils.isBlankString(currentData.getId())) {
                    currentData.setTimeType(timeType);
                    currentData.setResultType(CommonUtils.rateLevelByPressure(currentData.getBsResult(), currentData.getTimeType()));
                    uploadInfoData(GlobalConfig.userData.userId, currentData);
                    ((BsDataShow) healthDataShow).setSelectEnable(false);
                }
            }
        });
    }

    /**
     * Clears the shared state before loadInfo, so a stale record cannot be re-rated by the
     * listener.
     */
    private void initData() {
        timeType = 0;
        currentData = null;
        loadInfo();
    }

    @Override
    public int getHealthDataShowType() {
        return 107;
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new BsUploadViewModel();
    }

    @Override
    public BsPresenter getViewModel() {
        return new BsPresenter();
    }

    @Override
    public BluetoothOptions createBluetoothOptions() {
        // Sets a 15-second scan (1000 * 15 = 15000 ms), with caching and BLE-first both off.
        return new BluetoothOptions.Builder().setMeasureType(HealthMeasureType.BT_BS_TYPE)
                .enableCache(false)
                .setBleFirst(false)
                .setScanTimeOut(1000 * 15, true)
                .build();
    }

    @Override
    public void onDeviceInitialize() {
        viewDataBinding.tvHealthContent.setText("设备已初始化...");
    }

    @Override
    public void onDeviceScanning() {
        viewDataBinding.tvHealthContent.setText("开始扫描...");
    }

    @Override
    public void onDeviceNoFound() {
        viewDataBinding.tvHealthContent.setText("未找到设备...");
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {

    }

    @Override
    public void onDeviceStopScanning() {
        viewDataBinding.tvHealthContent.setText("停止扫描...");
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        ((BsDataShow)healthDataShow).setSelectEnable(true);
        // Drops the previous record, so a time-type pick after reconnecting changes nothing until
        // a new record is shown.
        timeType = 0;
        currentData = null;
        healthDataShow.initHealthDataShow();
        viewDataBinding.tvHealthContent.setText(device.getName() + " 连接成功！");
        // Shows "0.0" with an empty time, where the placeholder before any connection shows "--".
        viewDataBinding.resultView.getViewDataBinding().setHealthValue(new HealthValue("血糖", "0.0", "mmol/L", ""));
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText("断开连接");
    }

    @Override
    public void onDeviceDataReceive(HealthMeasureType type, IReceive receive) {
        BsData data = (BsData) receive;
        // A result of 0 is ignored entirely: no sound, no display and no upload.
        if (data.getBsResult() != 0){
            soundUtils.play();
            ((BsDataShow)healthDataShow).setSelectEnable(false);
            viewDataBinding.tvHealthContent.setText("已接收数据");
            //日期、类型、测量时间类型赋值
            data.setCreateTime(DateFormatter.formatCurrentDate("yyyy年MM月dd日 HH:mm:ss"));
            data.setTimeType(timeType);
            // The level depends on both the value and the time type, so the same value can be
            // rated differently under another time type.
            data.setResultType(CommonUtils.rateLevelByPressure(data.getBsResult(), timeType));

            // The reading is shown locally first; a successful upload response replaces it with
            // the server's copy.
            onHealthInfoResponse(data);
            uploadInfoData(GlobalConfig.userData.userId, data);
        }
    }

    @Override
    public void onError(String error) {

    }

    public void onRefreshFailure(String message) {

    }

    @Override
    public void onUploadInfoResponse(PublicResponse<BsData> response) {
        super.onUploadInfoResponse(response);
        viewDataBinding.tvHealthContent.setText(response.getMessage());
        // The message is shown for any response, but only code "200" replaces the displayed
        // record.
        if ("200".equals(response.getCode())) {
            onHealthInfoResponse(response.getDataInfo());
        }
    }

    @Override
    public void onHealthInfoResponse(BsData data) {
        currentData = data;
        healthDataShow.startViewAnimation(data.getResultType());
        healthDataShow.setResultStatus(viewDataBinding.resultView.getViewDataBinding().valueView, data.getResultType());
        ((BsDataShow) healthDataShow).setMeasureTime(data.getTimeType());
        ((BsDataShow) healthDataShow).setSelectEnable(data.getTimeType() == 0);
        viewDataBinding.resultView.getViewDataBinding().setHealthValue
                (new HealthValue("血糖", String.valueOf(data.getBsResult()), "mmol/L", data.getCreateTime()));
    }
}
