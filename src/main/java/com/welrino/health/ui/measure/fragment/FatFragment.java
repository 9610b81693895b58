/*
 * Runs the body-composition scale screen. When the view is created, it copies the user's age,
 * height and sex from the global user data into FatData's static fields, then loads the stored
 * record. Each live reading gets a BMI computed from the stored height and the reading's weight.
 * The reading is then bound to the layout, animated by the show view and uploaded for the current
 * user, and the upload reply's message replaces the status text. The last record shown is kept in
 * fatData so the params link can publish it through CallbackRegistry before opening the report
 * route.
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
import com.welrino.bluetooth.bean.FatData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.health.R;
import com.welrino.health.databinding.ScaleFragmentBinding;
import com.welrino.health.net.viewmodel.FatUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;
import com.welrino.health.ui.measure.show.FatDataShow;

import app.util.CallbackRegistry;
import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;
import app.health.presenter.FatPresenter;

public class FatFragment extends HealthFragment<ScaleFragmentBinding, FatPresenter, FatData> {

    /**
     * Set only by onHealthInfoResponse, from either a loaded record or a live reading. While it is
     * still null, the params link shows a toast instead of navigating.
     */
    public FatData fatData = null;

    @Override
    public BluetoothOptions createBluetoothOptions() {
        return new BluetoothOptions.Builder()
                .setMeasureType(HealthMeasureType.BT_SCALE_TYPE)
                .enableCache(false)
                .setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE)
                .setScanTimeOut(30000, false)
                .build();
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new FatUploadViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.scale_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, parent, savedInstanceState);
        // A parsed height of 0 counts as no stored height, both here and again in
        // onDeviceDataReceive.
        int height = CommonUtils.parseIntSafe(GlobalConfig.userData.height);
        // These are static fields, so every FatData instance sees them. They are set before any
        // reading can arrive.
        FatData.AGE = GlobalConfig.userData.age;
        // No stored height falls back to 165 cm
        FatData.HEIGHT = height == 0 ? 165 : height;
        FatData.SEX = GlobalConfig.userData.sex;
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());
        viewDataBinding.tvFatParams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnInFatParams(fatData);
            }
        });
        // Writes the fallback back into the global user data. Later reads, including the label
        // below and the BMI calculation, then see "165" instead of a missing value.
        if (height == 0) {
            GlobalConfig.userData.height = "165";
        }
        viewDataBinding.tvHeightContent.setText("" + GlobalConfig.userData.height + "");
        // Runs after the show view is added and the labels are set, because a successful reply
        // ends in onHealthInfoResponse, which writes into the binding and healthDataShow.
        this.loadInfo();
        return rootView;
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {

    }

    @Override
    public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
        // Concatenating with "" turns a null device name into the text "null" rather than
        // throwing.
        viewDataBinding.tvHealthContent.setText(bluetoothDevice.getName() + "");
        // A local placeholder that zeroes the bound score, weight and body fat. It shadows the
        // field, so this.fatData, and with it the params link, still holds the last real record.
        FatData fatData = new FatData();
        fatData.setScore("0");
        fatData.setWeight("0");
        fatData.setBodyfat("0");
        healthDataShow.initHealthDataShow();
        viewDataBinding.setFatData(fatData);
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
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
    public void onError(String device) {
    }

    @Override
    public void onDeviceInitialize() {
        viewDataBinding.tvHealthContent.setText("设备已初始化...");
    }

    @Override
    public void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive iReceive) {
        soundUtils.play();
        viewDataBinding.tvHealthContent.setText("");
        // The cast relies on the scale measure type configured in createBluetoothOptions. Any
        // other IReceive would throw ClassCastException.
        FatData fatData = (FatData) iReceive;
        int height = CommonUtils.parseIntSafe(GlobalConfig.userData.height);
        height = height == 0 ? 165 : height;
        // Height in centimetres becomes metres for BMI = weight / h². For example, weight 70 at
        // height 175 gives h = 1.75, h*h = 3.0625 and a BMI of about 22.86, which formatOneDecimal
        // stores with one decimal.
        float h = height / 100.0f;
        float weight = CommonUtils.parseFloatSafe(fatData.getWeight());
        float bmi = weight / (h * h);
        fatData.setBmi("" + CommonUtils.formatOneDecimal(bmi));
        fatData.setBmitype(CommonUtils.rateBmiLevel(bmi));
        fatData.setHeight(height);
        // The reading is shown before the upload starts, and the upload uses the current user's id
        // from the global user data.
        onHealthInfoResponse(fatData);
        uploadInfoData(GlobalConfig.userData.userId, fatData);
    }

    @Override
    public void onHealthInfoResponse(FatData fatData) {
        int resultType = fatData.getBmitype();
        viewDataBinding.setFatData(fatData);
        FatDataShow dataShow = (FatDataShow) healthDataShow;
        // All three values are coloured by the same BMI level, not by their own ranges.
        dataShow.setResultStatus(viewDataBinding.tvWeight, resultType);
        dataShow.setResultStatus(viewDataBinding.tvScore, resultType);
        dataShow.setResultStatus(viewDataBinding.tvBodyfat, resultType);
        // Unlike parseFloatSafe above, Float.parseFloat throws on a null or non-numeric weight.
        // This method is also reached for loaded records through the base class's response
        // handler.
        float weight = Float.parseFloat(fatData.getWeight());
        dataShow.startViewAnimation(weight, fatData.getHeight());
        this.fatData = fatData;
    }

    @Override
    public void onUploadInfoResponse(PublicResponse<FatData> publicResponse) {
        super.onUploadInfoResponse(publicResponse);
        // The base class has already toasted any non-"200" message. The status line then shows the
        // server message whatever the outcome.
        viewDataBinding.tvHealthContent.setText(publicResponse.getMessage());
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public FatPresenter getViewModel() {
        return new FatPresenter();
    }

    @Override
    public int getHealthDataShowType() {
        // The show view built by HealthDataShowFactory for this type must be a FatDataShow, since
        // onHealthInfoResponse casts to it.
        return 103;
    }

    public void onRefreshFailure(String msg) {
    }

    private void turnInFatParams(FatData fatData) {
        if (fatData == null) {
            showToast("暂无详细报告");
            return;
        }
        // The record is published under the "FatDataFlag" key before the route is opened.
        CallbackRegistry.getInstance().dispatch("FatDataFlag", fatData);
        turnIn("/measure/measure/FatParamsActivity");
    }
}
