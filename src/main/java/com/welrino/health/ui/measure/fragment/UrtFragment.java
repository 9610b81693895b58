/*
 * Runs a measurement screen whose device reports status packets and measures only when the user
 * taps the measure button. Device callbacks update a status line and a three-row result panel. A
 * packet marked as a result is played, uploaded and shown, and it is kept in urtData so the report
 * button can hand it to the detail screen. The isUpload flag ties these steps together:
 * startMeasure clears it, the first result packet sets it, and later result packets are ignored
 * until the next measurement.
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
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.bluetooth.device.base.IHealthDevice;
import com.welrino.bluetooth.device.base.IUrtDevice;
import com.welrino.health.R;
import com.welrino.health.databinding.UrtFragmentBinding;
import com.welrino.health.net.viewmodel.UrtUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

import app.util.CallbackRegistry;
import app.health.presenter.UrinePresenter;
import core.framework.global.config.GlobalConfig;
import app.format.DateFormatter;
import app.text.UrlBuilder;

public class UrtFragment extends HealthFragment<UrtFragmentBinding, UrinePresenter, UrtData> {

    /**
     * Last result shown on the panel; it stays null until a result packet is handled, so tapping
     * the report button before that dispatches null.
     */
    public UrtData urtData;
    /**
     * True once the current measurement's result has been handled, which stops repeated result
     * packets from replaying the sound and uploading again.
     */
    public boolean isUpload;

    @Override
    public UrinePresenter getViewModel() {
        return new UrinePresenter();
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new UrtUploadViewModel();
    }

    @Override
    public BluetoothOptions createBluetoothOptions() {
        return new BluetoothOptions.Builder()
                .setMeasureType(HealthMeasureType.BT_URT_TYPE)
                .enableCache(false)
                .setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE)
                .setScanTimeOut(30000, false)
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.urt_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reset on each view creation so that a recreated view accepts the next result.
        isUpload = false;
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());
        viewDataBinding.urtDetailReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishes the current result under the READ_URT_REPORT key before navigating, so
                // the detail screen can read it through the registry.
                CallbackRegistry.getInstance().dispatch("READ_URT_REPORT", urtData);
                turnIn("/measure/measure/UrtParamsActivity");
            }
        });
        viewDataBinding.urtMeasure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMeasure();
            }
        });
        loadInfo();
        return view;
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {

    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText(device.getName()+ "");
        // Connecting only blanks the rows to "--"; measuring does not start until the measure
        // button calls startMeasure.
        showEmptyUrtValue();
    }

    @Override
    public void onDeviceDataReceive(HealthMeasureType type,IReceive receive) {
        UrtData uaData = (UrtData) receive;
        // 3: measurement failed, 1: result data, 0: measuring
        if(uaData.getMeasureType() == 3){
            healthDataShow.afterViewAnimation();
            // A failure ends the animation and shows the device's error text, while the result
            // panel keeps whatever it last showed.
            viewDataBinding.tvHealthContent.setText(uaData.getErr());
            return;
        }else if(uaData.getMeasureType() == 1){
            // Only the first result packet after startMeasure gets through; isUpload is set at
            // once, so any duplicates are skipped.
            if(!isUpload){
                soundUtils.play();
                isUpload = true;
                healthDataShow.afterViewAnimation();
                viewDataBinding.tvHealthContent.setText("");
                // Upload is called before createTime is reformatted for display, and the same
                // object is passed to both steps.
                uploadInfoData(GlobalConfig.userData.userId, uaData);
                uaData.setCreateTime(DateFormatter.formatDate(uaData.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss"));
                onHealthInfoResponse(uaData);
            }
        }else if(uaData.getMeasureType() == 0){
            healthDataShow.beforeViewAnimation();
        }
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        viewDataBinding.tvHealthContent.setText("");
        // Ends the animation that startMeasure or a measuring packet started, so a disconnect
        // during measurement stops it too.
        healthDataShow.afterViewAnimation();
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
    public void onUploadInfoResponse(PublicResponse<UrtData> response) {
        super.onUploadInfoResponse(response);
        viewDataBinding.tvHealthContent.setText(response.getMessage());
    }

    public void onRefreshFailure(String err) {

    }

    @Override
    public void onHealthInfoResponse(UrtData uaData) {
        setUrtData(uaData);
        // The animation is always started with 0 here, whatever states the result carries.
        healthDataShow.startViewAnimation(0);
    }

    /**
     * Stores the result for the report button first, then fills the three rows and the time from
     * it.
     */
    private void setUrtData(UrtData uaData){
        this.urtData = uaData;
        showUrtValue(uaData.getLEU(), uaData.getLEUState(), uaData.getUBG(), uaData.getUBGState(),
                uaData.getPRO(), uaData.getPROState(), uaData.getCreateTime());
    }
    private void showEmptyUrtValue(){
        showUrtValue("--", null, "--", null, "--", null, null);
    }

    /**
     * Each state label is the state followed by ")", using "--" when the state is null; a null
     * time shows as empty text.
     */
    private void showUrtValue(String LEU, String leuState, String UBG, String ubgState, String PRO, String PROState, String time){
        viewDataBinding.tvLeuValue.setText(LEU);
        viewDataBinding.tvLeu.setText(UrlBuilder.joinToBuilder("").append(leuState == null? "--": leuState).append(")").toString());
        viewDataBinding.tvUbgValue.setText(UBG);
        viewDataBinding.tvUbg.setText(UrlBuilder.joinToBuilder("").append(ubgState == null? "--": ubgState).append(")").toString());
        viewDataBinding.tvProValue.setText(PRO);
        viewDataBinding.tvPro.setText(UrlBuilder.joinToBuilder("").append(PROState == null? "--": PROState).append(")").toString());
        viewDataBinding.tvTime.setText(time == null? "": time);
    }

    /**
     * There are two guards: with no device, or with a device that is not an IUrtDevice, a toast is
     * shown and nothing starts. Otherwise it clears isUpload and the panel and restarts the
     * display animation before asking the device to measure, so that the next result packet is
     * accepted.
     */
    private void startMeasure() {
        IHealthDevice device = getHealthDevice();
        if(device == null){
            showToast("设备未连接成功");
            return;
        }else{
            if(!(device instanceof IUrtDevice)){
                showToast("不是尿常规设备");
            }else{
                IUrtDevice urtDevice = (IUrtDevice) device;
                isUpload = false;
                viewDataBinding.tvHealthContent.setText("");
                showEmptyUrtValue();
                healthDataShow.initHealthDataShow();
                healthDataShow.beforeViewAnimation();
                urtDevice.startMeasure();
            }
        }
    }

    @Override
    public int getHealthDataShowType() {
        return 108;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the display and the upload flag after the base class has torn down.
        healthDataShow.clear();
        isUpload = false;
    }
}
