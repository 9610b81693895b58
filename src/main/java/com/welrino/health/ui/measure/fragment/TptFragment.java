/*
 * Runs the thermometer screen. It scans for the temperature measure type and starts with a "--"
 * placeholder value. A non-zero temperature is rated, stamped with the current time, shown and
 * uploaded for the current user. A zero reading instead shows the device's error text, resets the
 * value and the show view, and is not uploaded.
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
import com.welrino.bluetooth.bean.TptData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.common.ui.bean.HealthValue;
import com.welrino.health.R;
import com.welrino.health.databinding.TptFragmentBinding;
import com.welrino.health.net.viewmodel.TptUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

import app.health.presenter.TptPresenter;
import app.databinding5.AbstractHealthValueBinding;
import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;
import app.format.DateFormatter;

public class TptFragment extends HealthFragment<TptFragmentBinding, TptPresenter, TptData> {

    @Override
    public BluetoothOptions createBluetoothOptions() {
        return new BluetoothOptions.Builder()
                .setMeasureType(HealthMeasureType.BT_TEMPERATURE_TYPE)
                .enableCache(false)
                .setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE)
                .setScanTimeOut(30000, false)
                .build();
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new TptUploadViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tpt_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, parent, savedInstanceState);
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());
        // This placeholder stays until a device connects or a reading arrives, and both of those
        // replace the same bound HealthValue.
        HealthValue healthValue = new HealthValue("","--","","--");
        viewDataBinding.resultView.getViewDataBinding().setHealthValue(healthValue);
        this.loadInfo();
        return rootView;
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText(device.getName() + "");
        healthDataShow.initHealthDataShow();
        // On connect the displayed value resets to "0.0" and the show view is reinitialised.
        HealthValue healthValue = new HealthValue("", "0.0", "", "");
        viewDataBinding.resultView.getViewDataBinding().setHealthValue(healthValue);
    }

    @Override
    public void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive data) {
        soundUtils.play();
        viewDataBinding.tvHealthContent.setText("");
        // The cast relies on the temperature measure type configured in createBluetoothOptions.
        TptData tptData = (TptData) data;
        // A temperature of 0 means the device reported an error
        if (tptData.getBody_temperature() != 0.0F) {
            // The rating and timestamp are set before onHealthInfoResponse, because it reads both
            // of them.
            tptData.setResultType(CommonUtils.rateTemperatureLevel(tptData.getBody_temperature()));
            tptData.setCreateTime(DateFormatter.formatCurrentDate("yyyy年MM月dd日 HH:mm:ss"));
            onHealthInfoResponse(tptData);
            uploadInfoData(GlobalConfig.userData.userId, tptData);
        } else {
            // The error branch neither calls onHealthInfoResponse nor uploads.
            viewDataBinding.tvHealthContent.setText(tptData.getErrorContent());
            HealthValue healthValue = new HealthValue("", "--", "", "");
            viewDataBinding.resultView.getViewDataBinding().setHealthValue(healthValue);
            healthDataShow.initHealthDataShow();
        }
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText("");
    }

    @Override
    public void onDeviceScanning() {
        viewDataBinding.tvHealthContent.setText("");
    }

    @Override
    public void onDeviceStopScanning() {
        viewDataBinding.tvHealthContent.setText("");
    }

    @Override
    public void onDeviceNoFound() {
        viewDataBinding.tvHealthContent.setText("");
    }

    @Override
    public void onDeviceInitialize() {
        viewDataBinding.tvHealthContent.setText("设备已初始化...");
    }

    @Override
    public void onUploadInfoResponse(PublicResponse<TptData> publicResponse) {
        super.onUploadInfoResponse(publicResponse);
        // The server message replaces the status text after the base class's failure toast.
        viewDataBinding.tvHealthContent.setText(publicResponse.getMessage());
    }

    @Override
    public void onHealthInfoResponse(TptData tptData) {
        // String concatenation uses Java's float text, so 36.5f becomes "36.5".
        HealthValue value = new HealthValue("", "" + tptData.getBody_temperature(), "", tptData.getCreateTime());
        viewDataBinding.resultView.getViewDataBinding().setHealthValue(value);
        // The animation and the colour of valueView both follow the same result type.
        healthDataShow.startViewAnimation(tptData.getResultType());
        healthDataShow.setResultStatus(viewDataBinding.resultView.getViewDataBinding().valueView, tptData.getResultType());
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public TptPresenter getViewModel() {
        return new TptPresenter();
    }

    @Override
    public int getHealthDataShowType() {
        // Selects the show view built by HealthDataShowFactory, and that view receives the result
        // type in onHealthInfoResponse.
        return 102;
    }

    @Override
    public void onError(String device) {
    }

    public void onRefreshFailure(String msg) {
    }
}
