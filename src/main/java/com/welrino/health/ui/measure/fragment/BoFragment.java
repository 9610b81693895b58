/*
 * Runs a blood-oxygen measurement over a BLE device and gathers the readings taken during one
 * timed session. Each connection creates four fresh StringBuilders. Every accepted reading appends
 * its SpO2, PI, pulse rate and a timestamp, each followed by "-", then shows the reading and
 * advances the timer held by BoDataShow. When that timer reads 0 after a reading, the trailing
 * separators are trimmed and the joined strings are copied onto that last reading. That reading is
 * then uploaded for the current user and shown as the final result.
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
import com.welrino.bluetooth.api.configure.HealthDeviceMode;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.health.R;
import com.welrino.health.databinding.BoFragmentBinding;
import com.welrino.health.net.model.BoUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;
import com.welrino.health.ui.measure.show.BoDataShow;

import app.format.DateFormatter;
import core.framework.global.config.GlobalConfig;
import app.health.presenter.Spo2Presenter;
import app.util2.CommonUtils;

// 血氧

public class BoFragment extends HealthFragment<BoFragmentBinding, Spo2Presenter, SPO2HData> {

    /**
     * Dash-separated series for one session. They stay null until onDeviceConnected calls
     * initStringBuilder, so onDeviceDataReceive relies on a connection having happened first.
     */
    public StringBuilder boStringBuilder;
    public StringBuilder piStringBuilder;
    public StringBuilder pmStringBuilder;
    public StringBuilder timeStringBuilder;

    /**
     * The same object as healthDataShow, cast once in onCreateView so its timer methods can be
     * reached: getTime, startTimeOperate and reset.
     */
    public BoDataShow boDataShow;

    @Override
    public BluetoothOptions createBluetoothOptions() {
        return new BluetoothOptions.Builder()
                .setMeasureType(HealthMeasureType.BT_SPO2H_TYPE)
                .enableCache(false)
                .setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE)
                .setScanTimeOut(30000, false)
                .build();
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new BoUploadViewModel();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bo_fragment;
    }

    @Override
    public int getHealthDataShowType() {
        return 106;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());
        // The cast requires the base class to have built a BoDataShow for this fragment.
        boDataShow = (BoDataShow) healthDataShow;

        loadInfo();
        return rootView;
    }


    /**
     * 输出日志信息
     */
    @Override
    public void onError(String message) {
    }

    /**
     * 扫描发现设备
     */
    @Override
    public void onDeviceFound(BluetoothDevice device) {
    }

    @Override
    public void onDeviceInitialize() {
        viewDataBinding.tvHealthContent.setText("设备已初始化...");
    }

    @Override
    public void onDeviceNoFound() {
        viewDataBinding.tvHealthContent.setText("");
    }

    @Override
    public void onDeviceScanning() {
        viewDataBinding.tvHealthContent.setText("");
    }

    /**
     * 停止扫描设备
     */
    @Override
    public void onDeviceStopScanning() {
        viewDataBinding.tvHealthContent.setText("");
    }

    /**
     * 连接成功
     */
    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText(device.getName() + "");
        healthDataShow.initHealthDataShow();

        // 重新初始化
        initStringBuilder();
    }

    /**
     * 断开连接
     */
    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText("");
    }


    /**
     * 搜索到的设备数据
     */
    @Override
    public void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive receive) {

        viewDataBinding.tvHealthContent.setText("");
        SPO2HData spo2HData = (SPO2HData) receive;
        // Ignores readings whose result parses to 0, and any reading that arrives while the timer
        // reads 0.
        if (CommonUtils.parseIntSafe(spo2HData.getResult()) == 0 || boDataShow.getTime() == 0) {
            return;
        }

        boStringBuilder.append(spo2HData.getResult() + "-");
        // PI arrives in tenths: a raw "25" is parsed to 25.0 and appended as "2.5-".
        piStringBuilder.append(CommonUtils.parseFloatSafe(spo2HData.getPI_result()) / 10 + "-");
        pmStringBuilder.append(spo2HData.getFrequency_result() + "-");
        timeStringBuilder.append(DateFormatter.formatCurrentDate("") + "-");

        spo2HData.setCreateTime(DateFormatter.formatCurrentDate("yyyy年MM月dd日 HH:mm:ss"));
        spo2HData.setResultType(CommonUtils.rateLevelByCount(CommonUtils.parseIntSafe(spo2HData.getResult())));

        // The timer advances before the end check below. The reading that brings it to 0 is
        // therefore the last one appended, and the one that carries the whole series.
        boDataShow.startTimeOperate();
        showResult(spo2HData);

        // Example: readings 98 and then 97 build "98-97-", which is trimmed to "98-97".
        if (boDataShow.getTime() == 0) {
            deleteEnd(boStringBuilder);
            deleteEnd(piStringBuilder);
            deleteEnd(pmStringBuilder);
            deleteEnd(timeStringBuilder);

            spo2HData.setSpo2hLongStr(boStringBuilder.toString());
            spo2HData.setPiLongStr(piStringBuilder.toString());
            spo2HData.setPulseRateLongStr(pmStringBuilder.toString());
            spo2HData.setTimeLongStr(timeStringBuilder.toString());

            // 上传测量信息
            uploadInfoData(GlobalConfig.userData.userId, spo2HData);
            // Upload and final display happen once per session. onHealthInfoResponse resets
            // BoDataShow before showing the final values and starting the result animation.
            onHealthInfoResponse(spo2HData);
        }
    }

    private void showResult(SPO2HData spo2HData){
        // 显示测量结果
        viewDataBinding.setBoData(spo2HData);
        healthDataShow.setResultStatus(viewDataBinding.tvSpo2h, spo2HData.getResultType());
        healthDataShow.setResultStatus(viewDataBinding.tvHz, spo2HData.getResultType());
    }

    /**
     * Removes only the last character, which is the trailing "-"; an empty builder is left
     * unchanged.
     */
    private void deleteEnd(StringBuilder sb) {
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
    }

    private void initStringBuilder() {
        boStringBuilder = new StringBuilder();
        piStringBuilder = new StringBuilder();
        pmStringBuilder = new StringBuilder();
        timeStringBuilder = new StringBuilder();
    }

    /**
     * 上传测量信息返回响应信息
     */
    @Override
    public void onUploadInfoResponse(PublicResponse<SPO2HData> response) {
        super.onUploadInfoResponse(response);
        viewDataBinding.tvHealthContent.setText(response.getMessage());
    }


    /**
     * 刷新请求有异常
     */
    public void onRefreshFailure(String message) {

    }

    /**
     * 获取单个测展信息的响应信息
     */
    @Override
    public void onHealthInfoResponse(SPO2HData response) {
        // Resets the session display first, so the final values are drawn on a cleared BoDataShow.
        boDataShow.reset();
        showResult(response);

        healthDataShow.startViewAnimation(response.getResultType());
    }

    @Override
    public Spo2Presenter getViewModel() {
        return new Spo2Presenter();
    }
}
