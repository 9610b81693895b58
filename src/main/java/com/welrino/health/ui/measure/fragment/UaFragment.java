/*
 * Drives a measurement screen for a BLE device. It supplies the presenter, the upload view model
 * and the Bluetooth options to the HealthFragment base, then reacts to device callbacks by
 * updating the status text and the result view. When a reading arrives, it stamps the current time
 * and a level computed from the reading and the user's sex, shows the reading, and uploads it for
 * the current user. The reply message from the upload then replaces the status text.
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
import com.welrino.bluetooth.bean.UaData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.common.ui.bean.HealthValue;
import com.welrino.health.R;
import com.welrino.health.databinding.UaFragmentBinding;
import com.welrino.health.net.viewmodel.UaUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

import app.health.presenter.UaPresenter;
import app.databinding5.AbstractHealthValueBinding;
import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import app.text.UrlBuilder;

public class UaFragment extends HealthFragment<UaFragmentBinding, UaPresenter, UaData> {

    @Override
    public UaPresenter getViewModel() {
        return new UaPresenter();
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new UaUploadViewModel();
    }

    @Override
    public BluetoothOptions createBluetoothOptions() {
        // Options are built fresh on each call, with BLE mode, caching disabled and a scan timeout
        // of 30000 passed with false as its second argument.
        return new BluetoothOptions.Builder()
                .setMeasureType(HealthMeasureType.BT_UA_TYPE)
                .enableCache(false)
                .setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE)
                .setScanTimeOut(30000, false)
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ua_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inserts the shared result display into this layout's container. The result view starts
        // with "--" placeholders, which onDeviceConnected replaces with "0" until a reading
        // arrives.
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());
        viewDataBinding.resultView.getViewDataBinding()
                .setHealthValue(new HealthValue("", "--", "umol/L", "--"));
        loadInfo();
        return view;
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {

    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText(device.getName()+ "");
        viewDataBinding.resultView.getViewDataBinding()
                .setHealthValue(new HealthValue("", "0", "umol/L", ""));
        healthDataShow.initHealthDataShow();
    }

    @Override
    public void onDeviceDataReceive(HealthMeasureType type, IReceive receive) {
        // Sound and status clearing happen before the cast below, which assumes every packet on
        // this screen is UaData; any other receive type would throw ClassCastException.
        soundUtils.play();
        viewDataBinding.tvHealthContent.setText("");
        UaData uaData = (UaData) receive;
        // Create time and result type must be set before onHealthInfoResponse and the upload,
        // because both read them from this same object.
        uaData.setCreateTime(DateFormatter.formatCurrentDate("yyyy年MM月dd日 HH:mm:ss"));
        // The level is derived from getUaResult, while the number shown to the user comes from
        // getUaOtherResult.
        uaData.setResultType(CommonUtils.rateLevelByRatio(uaData.getUaResult(), GlobalConfig.userData.sex));
        onHealthInfoResponse(uaData);
        uploadInfoData(GlobalConfig.userData.userId, uaData);
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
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
    public void onDeviceScanning() {
        viewDataBinding.tvHealthContent.setText("");
    }

    @Override
    public void onError(String err) {
    }

    @Override
    public void onUploadInfoResponse(PublicResponse<UaData> response) {
        super.onUploadInfoResponse(response);
        // After the base class handles the response, the server's message becomes the status text.
        viewDataBinding.tvHealthContent.setText(response.getMessage());
    }

    public void onRefreshFailure(String err) {

    }

    @Override
    public void onHealthInfoResponse(UaData uaData) {
        // Both the status styling of valueView and the animation are keyed by the result type set
        // in onDeviceDataReceive.
        healthDataShow.setResultStatus(viewDataBinding.resultView.getViewDataBinding().valueView, uaData.getResultType());
        healthDataShow.startViewAnimation(uaData.getResultType());
        viewDataBinding.resultView.getViewDataBinding()
                .setHealthValue(new HealthValue("", UrlBuilder.appendAndBuild(new StringBuilder(), getUaOtherResult(uaData.getUaOtherResult()), ""), "umol/L", uaData.getCreateTime()));
    }

    /**
     * Scales by 1000 and truncates toward zero, so 0.3567f gives 356 and 0.0009f gives 0.
     */
    private int getUaOtherResult(float uaOtherResult){
        return (int)(uaOtherResult * 1000);
    }

    @Override
    public int getHealthDataShowType() {
        return 101;
    }

}
