/*
 * Runs a cholesterol-panel measuring screen on top of HealthFragment, which drives the device
 * callbacks below. It works like the other measuring fragments but keeps no state of its own
 * beyond the binding. Every packet received gets the current time and five level fields, each
 * rated by a CommonUtils function. The data is shown, animated by its overall level, and uploaded.
 * The upload response only updates the status text.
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
import com.welrino.bluetooth.bean.CholData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.health.R;
import com.welrino.health.databinding.CholFragmentBinding;
import com.welrino.health.net.model.CholUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

import core.framework.global.config.GlobalConfig;
import app.health.presenter.CholPresenter;
import app.util2.CommonUtils;
import app.format.DateFormatter;

public class CholFragment extends HealthFragment<CholFragmentBinding, CholPresenter, CholData> {
    public CholFragment() {
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chol_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        this.viewDataBinding.viewContent.addView(this.healthDataShow.getShowView());
        // An empty CholData gives the result view default values before any record is loaded.
        this.viewDataBinding.resultView.setCholData(new CholData());
        this.loadInfo();
        return root;
    }

    @Override
    public int getHealthDataShowType() {
        return 105;
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new CholUploadViewModel();
    }

    @Override
    public CholPresenter getViewModel() {
        return new CholPresenter();
    }

    @Override
    public BluetoothOptions createBluetoothOptions() {
        // Uses BLE device mode with a 30-second scan (1000 * 30 = 30000 ms) and no cache.
        return new BluetoothOptions.Builder().setMeasureType(HealthMeasureType.BT_CHOL_TYPE)
                .enableCache(false)
                .setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE)
                .setScanTimeOut(1000 * 30, false)
                .build();
    }

    @Override
    public void onDeviceInitialize() {
        viewDataBinding.tvHealthContent.setText("设备已初始化...");
    }


    @Override
    public void onDeviceStopScanning() {
        viewDataBinding.tvHealthContent.setText("停止扫描...");
    }

    @Override
    public void onDeviceScanning() {
        viewDataBinding.tvHealthContent.setText("开始扫描...");
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {

    }

    @Override
    public void onDeviceNoFound() {
        viewDataBinding.tvHealthContent.setText("未找到设备...");
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText(device.getName() + " 连接成功！");
        healthDataShow.initHealthDataShow();
        // Each connect clears the previous result by binding a new empty CholData.
        viewDataBinding.resultView.setCholData(new CholData());
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText("断开连接");
    }

    @Override
    public void onDeviceDataReceive(HealthMeasureType type, IReceive receive) {
        // There is no zero check here, so every received packet plays the sound, is displayed and
        // is uploaded.
        soundUtils.play();
        viewDataBinding.tvHealthContent.setText("已接收数据");
        //获取数据完成后，根据等级结果去绘制个性化动画
        CholData data = (CholData) receive;
        //日期、类型等信息赋值
        data.setCreateTime(DateFormatter.formatCurrentDate("yyyy年MM月dd日 HH:mm:ss"));
        // Each value has its own rating function: total and HDL use the Low scale, LDL the Mid
        // scale, TC/HDL the High scale and triglycerides the Lowest scale.
        data.setType(CommonUtils.rateLevelByValueLow(data.getCholResult()));
        data.setHdlType(CommonUtils.rateLevelByValueLow(data.getCholHdlResult()));
        data.setLdlType(CommonUtils.rateLevelByValueMid(data.getCholLdlResult()));
        data.setTcHdlType(CommonUtils.rateLevelByValueHigh(data.getTcHdlResult()));
        data.setTrigType(CommonUtils.rateLevelByValueLowest(data.getTrigResult()));
        //控件显示并执行相应动画
        onHealthInfoResponse(data);
        //数据上传
        uploadInfoData(GlobalConfig.userData.userId, data);
    }

    @Override
    public void onError(String error) {
    }

    public void onRefreshFailure(String message) {
    }

    @Override
    public void onUploadInfoResponse(PublicResponse<CholData> response) {
        super.onUploadInfoResponse(response);
        // The returned record is not displayed here; the locally rated data stays on screen.
        viewDataBinding.tvHealthContent.setText(response.getMessage());
    }

    @Override
    public void onHealthInfoResponse(CholData data) {
        // Only the total-result level (type) drives the animation; the other four levels just
        // reach the bound result view.
        healthDataShow.startViewAnimation(data.getType());
        viewDataBinding.resultView.setCholData(data);
    }
}
