/*
 * Keeps the state its subclasses share: options, listener, device cache and filter, health device
 * manager, connected flag and connect interceptor. setOptions has to run before initBluetooth,
 * which reads the measure type from the options to build the filter and to select it on the
 * manager. start hands off to the subclass's startScanning, and deviceNotFound gives subclasses
 * one place to report an empty scan.
 */
package com.welrino.bluetooth.api.base;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.welrino.bluetooth.api.BluetoothOptions;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.api.intercept.ConnectIntercept;
import com.welrino.bluetooth.api.listener.OnBluetoothOperateListener;
import com.welrino.bluetooth.cache.DeviceCache;
import com.welrino.bluetooth.device.HealthDeviceManager;
import com.welrino.bluetooth.filter.DeviceFilterFactory;
import com.welrino.bluetooth.filter.base.DeviceFilter;

import app.health.device.HealthDeviceRegistry;

public abstract class BaseBluetooth implements LsBluetooth {
    /**
     * Null until setOptions is called; initBluetooth and deviceNotFound dereference it without a
     * check.
     */
    public BluetoothOptions bluetoothOptions;
    public OnBluetoothOperateListener onSynBluetoothOperateListener;
    public HealthDeviceManager healthDeviceManager;
    public DeviceCache deviceCache;
    public DeviceFilter deviceFilter;
    public boolean isConnected;
    /**
     * A single slot: each addConnectIntercept call replaces the previous interceptor.
     */
    public ConnectIntercept connectIntercept;

    @Override
    public void initBluetooth(Context context) {
        // Built here, so calling clearDeviceCache before initBluetooth throws
        // NullPointerException.
        deviceCache = DeviceCache.create(context);
        deviceFilter = DeviceFilterFactory.getInstance().createDeviceFilter(bluetoothOptions.getMeasureType());
        healthDeviceManager = HealthDeviceRegistry.getInstance();
        healthDeviceManager.selectMeasureType(bluetoothOptions.getMeasureType());
    }

    @Override
    public void destroy() {
        isConnected = false;
    }

    @Override
    public void addConnectIntercept(ConnectIntercept connectIntercept) {
        this.connectIntercept = connectIntercept;
    }

    @Override
    public void clearDeviceCache(HealthMeasureType healthMeasureType) {
        deviceCache.clearCache(healthMeasureType);
    }

    @Override
    public BluetoothOptions getOptions() {
        return bluetoothOptions;
    }

    /**
     * Empty default, as are discover and deviceReady; a subclass overrides it to act.
     */
    @Override
    public void connect(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void discover(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void deviceReady() {

    }

    @Override
    public void setBluetoothOperateListener(OnBluetoothOperateListener onBluetoothOperateListener) {
        this.onSynBluetoothOperateListener = onBluetoothOperateListener;
    }

    @Override
    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    @Override
    public void setOptions(BluetoothOptions bluetoothOptions) {
        this.bluetoothOptions = bluetoothOptions;
    }

    public void deviceNotFound() {
        // With auto-stop on, the scan is stopped and onDeviceStopScanning goes out before
        // onDeviceNoFound; with it off only onDeviceNoFound is sent, and both callbacks are
        // skipped while no listener is set.
        if (bluetoothOptions.isAutoStopScanning()) {
            stopScanning();
            if (onSynBluetoothOperateListener != null) {
                onSynBluetoothOperateListener.onDeviceStopScanning();
            }
        }

        if (onSynBluetoothOperateListener != null) {
            onSynBluetoothOperateListener.onDeviceNoFound();
        }
    }

    @Override
    public void start() {
        startScanning();
    }

}
