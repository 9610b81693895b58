/*
 * Runs a blood-pressure measurement with a Bluetooth device in NORMAL_DEVICE mode and reacts to
 * each packet by its type value. Type 1 packets carry the live pressure, which is shown as text.
 * Type 2 marks the end: the two values are rated, shown, and uploaded for the current user only
 * when one of them is nonzero. Type 3 means the measurement gave no result and stops the
 * animation. Connecting clears the bound data and display; disconnecting stops the animation.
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
import com.welrino.bluetooth.bean.BpData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.health.R;
import com.welrino.health.databinding.BpFragmentBinding;
import com.welrino.health.net.viewmodel.BpUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

import app.format.DateFormatter;
import core.framework.global.config.GlobalConfig;
import app.health.presenter.BpPresenter;
import app.util2.CommonUtils;

// 血压

public class BpFragment extends HealthFragment<BpFragmentBinding, BpPresenter, BpData> {


    @Override
    public BluetoothOptions createBluetoothOptions() {
        return new BluetoothOptions.Builder()
                .setMeasureType(HealthMeasureType.BT_BP_TYPE)
                .enableCache(false)
                .setHealthDeviceMode(HealthDeviceMode.NORMAL_DEVICE)
                .setScanTimeOut(30000, false)
                .build();
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new BpUploadViewModel();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bp_fragment;
    }

    @Override
    public int getHealthDataShowType() {
        return 100;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());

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
        // Binds an empty BpData so the previous measurement's values disappear on each new
        // connection.
        viewDataBinding.setBpData(new BpData());
        healthDataShow.initHealthDataShow();
    }

    /**
     * 断开连接
     */
    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText("");
        healthDataShow.endViewAnimation();
    }

    @Override
    public void onDeviceInitialize() {
    }

    /**
     * 搜索到的设备数据
     */
    @Override
    public void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive receive) {
        BpData bpData = (BpData) receive;
        // Every packet is timestamped, although only the type 2 packet is displayed and uploaded.
        bpData.setCreateTime(DateFormatter.formatCurrentDate("yyyy年MM月dd日 HH:mm:ss"));
        // 测量结束
        if (bpData.getType() == 2) {
            soundUtils.play();
            // The level is derived from getPcp and getPdp and later passed to setResultStatus for
            // the three result fields.
            bpData.setResultType(CommonUtils.rateBloodPressureLevel(bpData.getPcp(), bpData.getPdp()));
            // The final packet is always displayed, even when both values are 0. Only ending the
            // animation and uploading depend on the check below.
            onHealthInfoResponse(bpData);
            viewDataBinding.tvHealthContent.setText("");

            if (bpData.getPcp() != 0 || bpData.getPdp() != 0) {
                // 测量结束
                healthDataShow.endViewAnimation();
                // 测量有结果时才上传测量信息
                uploadInfoData(GlobalConfig.userData.userId, bpData);
            }

        } else if (bpData.getType() == 1) {
            // 测量中，数据包含当前测量压力
            healthDataShow.beforeViewAnimation();
            // Shows the raw pressure value alone, with no unit.
            viewDataBinding.tvHealthContent.setText(new StringBuilder("").append(bpData.getPressure()).toString());

        }else if(bpData.getType()==3){
            // 测量中，测量无结果
            viewDataBinding.tvHealthContent.setText("");
            // 测量无效，停止动画
            healthDataShow.endViewAnimation();
        }
    }

    /**
     * 上传测量信息返回响应信息
     */
    @Override
    public void onUploadInfoResponse(PublicResponse<BpData> response) {
        super.onUploadInfoResponse(response);
        // Code "200" clears the status text; any other code shows the server's message.
        viewDataBinding.tvHealthContent.setText("200".equals(response.getCode()) ? "" : response.getMessage());
    }


    /**
     * 刷新请求有异常
     */
    public void onRefreshFailure(String message) {
        showToast(message);
    }

    /**
     * 获取单个测展信息的响应信息
     */
    @Override
    public void onHealthInfoResponse(BpData response) {
        viewDataBinding.setBpData(response);

        // 测量结果等级
        int resultType = response.getResultType();
        // 有测量结果才显示动画
        if (response.getPdp() != 0 || response.getPcp() != 0) {
            healthDataShow.startViewAnimation(resultType);
        }
        // The result status is applied to all three fields even when both values are 0 and no
        // animation was started.
        healthDataShow.setResultStatus(viewDataBinding.tvPcp, resultType);
        healthDataShow.setResultStatus(viewDataBinding.tvPdp, resultType);
        healthDataShow.setResultStatus(viewDataBinding.tvHearts, resultType);
    }

    @Override
    public BpPresenter getViewModel() {
        return new BpPresenter();
    }
}
