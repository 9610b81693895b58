/*
 * Base class for the measurement screens. It builds a Bluetooth client from the subclass's
 * options, a result view from HealthDataShowFactory and an optional upload view model, then routes
 * device and network callbacks to hooks that subclasses override. Scanning is started 3000 ms
 * after each onResume through bluetoothRunnable. onDestroy detaches the upload model, destroys the
 * client and clears every pending handler post. Loaded records come through the HealthInfoResponse
 * handler, which on code "200" forwards the first list item to onHealthInfoResponse(T). Uploads go
 * out through uploadInfoData, and their replies land in onUploadInfoResponse.
 */
package com.welrino.health.ui.measure.fragment;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.MvvmFragment;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.basehealth.net.bean.HealthInfoResponse;
import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.bluetooth.api.BluetoothFactory;
import com.welrino.bluetooth.api.BluetoothOptions;
import com.welrino.bluetooth.api.base.LsBluetooth;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.api.listener.OnBluetoothOperateListener;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.bluetooth.device.base.IHealthDevice;
import com.welrino.health.net.model.base.IHealthModel;
import com.welrino.health.net.view.IHealthView;
import com.welrino.health.net.viewmodel.base.HealthViewModel;
import com.welrino.health.ui.measure.show.HealthDataShow;
import com.welrino.health.ui.measure.show.HealthDataShowFactory;

import app.health.view.HealthInfoView;
import app.health.presenter.BaseHealthPresenter;
import core.framework.global.config.GlobalConfig;
import app.util.SoundPlayer;

public abstract class HealthFragment<V extends ViewDataBinding, VM extends BaseHealthPresenter, T> extends MvvmFragment<V, VM>
        implements OnBluetoothOperateListener, HealthInfoView<T>, IHealthModel<T>, IHealthView<T> {
    /**
     * Created in onCreateView, so it is null until then.
     */
    public SoundPlayer soundUtils;
    public HealthDataShow healthDataShow;
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * Stays null when isUseBluetooth returns false or createBluetoothOptions returns null.
     */
    public LsBluetooth bluetooth;
    /**
     * This initializer runs during construction, before the subclass's own fields are initialised.
     * Overrides of createUploadViewModel therefore must not depend on subclass fields.
     */
    public HealthViewModel healthViewModel = createUploadViewModel();

    /**
     * The null default means no Bluetooth client is created and bluetoothRunnable does nothing.
     */
    public BluetoothOptions createBluetoothOptions() {
        return null;
    }

    /**
     * The null default turns uploadInfoData into a no-op, and no UI is attached.
     */
    public HealthViewModel createUploadViewModel() {
        return null;
    }

    public boolean isUseBluetooth() {
        return true;
    }

    public abstract int getHealthDataShowType();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        soundUtils = new SoundPlayer(mContext);
        if (isUseBluetooth()) {
            BluetoothOptions options = createBluetoothOptions();
            if (options != null) {
                bluetooth = BluetoothFactory.getInstance().create(options);
                // The client is initialised and given this listener here, but scanning only begins
                // later, from bluetoothRunnable.
                bluetooth.initBluetooth(mContext);
                bluetooth.setBluetoothOperateListener(this);
            }
        }
        // Created for every subclass, whether or not Bluetooth is used.
        healthDataShow = HealthDataShowFactory.getInstance().createDataShowView(mContext, getHealthDataShowType());
        if (healthViewModel != null) {
            healthViewModel.attachUI(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts a fresh start 3000 ms later. Pending posts are only removed in
        // onDestroy.
        handler.postDelayed(bluetoothRunnable, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (healthViewModel != null) {
            healthViewModel.detachUI();
        }
        if (bluetooth != null) {
            bluetooth.destroy();
        }
        // A null token removes every callback and message, including a pending bluetoothRunnable.
        handler.removeCallbacksAndMessages(null);
    }

    public void loadInfo() {
        if (viewModel != null) {
            // The user's sex is passed to the presenter before the page request built from the
            // user id, name and role.
            viewModel.onResultCode(GlobalConfig.userData.sex);
            PageParams pageParams = new PageParams();
            pageParams.setUserId(GlobalConfig.userData.userId);
            pageParams.setMo(GlobalConfig.userData.userName);
            pageParams.setRoleId(GlobalConfig.userData.roleId);
            viewModel.loadPage(pageParams);
        }
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {

    }

    @Override
    public void onDeviceDataReceive(HealthMeasureType type, IReceive receive) {

    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {

    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {

    }

    @Override
    public void onDeviceInitialize() {

    }

    @Override
    public void onDeviceNoFound() {

    }

    @Override
    public void onDeviceScanning() {

    }

    @Override
    public void onDeviceStopScanning() {

    }

    @Override
    public void onError(String device) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void onRefreshEmpty() {

    }

    @Override
    public void onHealthInfoResponse(HealthInfoResponse<T> response) {
        // The code is compared as a string. On success only the first entry of the health list is
        // used, and an empty list throws IndexOutOfBoundsException.
        if ("200".equals(response.getCode())) {
            this.onHealthInfoResponse(response.getHealthList().get(0));
        } else {
            showToast(response.getMessage());
        }
    }

    @Override
    public void onUploadInfoResponse(PublicResponse<T> publicResponse) {
        // Only failures are handled here. Subclasses call this first and then add their own
        // handling.
        if (!"200".equals(publicResponse.getCode())) {
            showToast(publicResponse.getMessage());
        }
    }

    /**
     * A no-op default. FatFragment and TptFragment override it and also call it directly for live
     * readings.
     */
    public void onHealthInfoResponse(T t) {

    }

    @Override
    public void uploadInfoData(String userId, T data) {
        if (healthViewModel != null) {
            healthViewModel.uploadInfoData(userId, data);
        }
    }

    /**
     * Kept as a field so the same instance is posted and later removed. bluetooth is read when the
     * runnable runs, not when it is posted.
     */
    public Runnable bluetoothRunnable = new Runnable() {
        @Override
        public void run() {
            if (bluetooth != null) {
                bluetooth.start();
            }
        }
    };

    public void closeBluetooth() {
        if (bluetooth != null) {
            bluetooth.closeBluetooth();
        }
    }

    public void openBluetooth() {
        if (bluetooth != null){
            bluetooth.openBluetooth();
        }
    }

    /**
     * Requires bluetooth to have been created in onCreateView.
     */
    public IHealthDevice getHealthDevice() {
        return bluetooth.getHealthDevice();
    }
}
