/*
 * Drives a health device over the BluetoothTools back end. It scans, or connects straight to a
 * cached device, then filters found devices and optionally passes them to an interceptor.
 * Connections go through HealthDeviceManager with a BluetoothToolProxy, and received bytes go back
 * to the manager for parsing. The callback registered in initBluetooth is the hub: onConnect stops
 * scanning, starts reading, caches the device and cancels timers, while onDisconnect schedules
 * reconnect attempts. initBluetooth must run before any other method, because it creates
 * bluetoothTools and bluetoothToolProxy.
 */
package com.welrino.bluetooth.api.v2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.welrino.baseblutooth.callback.BluetoothHandler;
import com.welrino.bluetooth.api.base.BaseBluetooth;
import com.welrino.bluetooth.api.proxy.BluetoothToolProxy;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.bluetooth.device.HealthDeviceManager;
import com.welrino.bluetooth.device.base.IHealthDevice;
import com.welrino.bluetooth.device.bean.Device;
import com.welrino.bluetooth.utils.Messager;
import com.ralvalix.utils.StringUtils;
import com.welrino.normal_bluetooth.BluetoothTools;

public class BluetoothV2 extends BaseBluetooth {

    public String TAG = BluetoothV2.class.getSimpleName();
    public BluetoothTools bluetoothTools;
    /**
     * Gets its mode from bluetoothOptions. Only in NORMAL_DEVICE mode are its calls cast and sent
     * to this BluetoothTools.
     */
    public BluetoothToolProxy bluetoothToolProxy;
    /**
     * Last connected device. Set in onConnect, kept after a disconnect so the reconnect task can
     * reuse it, and cleared only in destroy.
     */
    public BluetoothDevice bluetoothDevice;
    /**
     * Bound to the constructing thread's Looper. It carries both the scan timeout and the
     * reconnect task, so one removeCallbacksAndMessages(null) cancels whichever is pending.
     */
    public Handler handler = new Handler();

    @Override
    public void initBluetooth(Context context) {
        super.initBluetooth(context);
        bluetoothTools = BluetoothTools.getInstance();
        bluetoothToolProxy = new BluetoothToolProxy(bluetoothTools, bluetoothOptions.getHealthDeviceMode());
        bluetoothTools.initBluetooth(context);
        bluetoothTools.setBluetoothCallback(new BluetoothHandler() {
            @Override
            public void onFoundDevice(BluetoothDevice bluetoothDevice) {
                // Devices the filter rejects for the current mode are dropped before any listener
                // hears of them.
                if (!deviceFilter.filter(bluetoothDevice, bluetoothOptions.getHealthDeviceMode())) {
                    return;
                }
                if (onSynBluetoothOperateListener != null) {
                    onSynBluetoothOperateListener.onDeviceFound(bluetoothDevice);
                }

                // With an interceptor set, a device is connected only when the interceptor returns
                // true. Without one, every device that passes the filter is connected.
                if (connectIntercept != null) {
                    if (connectIntercept.onRequestConnected(bluetoothDevice)) {
                        connect(bluetoothDevice);
                    }
                } else {
                    connect(bluetoothDevice);
                }
            }

            @Override
            public void onConnect(BluetoothDevice bluetoothDevice) {
                isConnected = true;
                BluetoothV2.this.bluetoothDevice = bluetoothDevice;
                // Scanning stops and reading starts only once a link exists. Clearing the handler
                // afterwards cancels a pending scan timeout or reconnect.
                bluetoothTools.stopScanBluetooth();
                bluetoothTools.readBytes();
                healthDeviceManager.onConnected();
                handler.removeCallbacksAndMessages(null);
                if (bluetoothOptions.isUseCache()) {
                    // Storing name and address under the measure type lets the next startScanning
                    // connect directly without a scan.
                    deviceCache.saveDevice(bluetoothOptions.getMeasureType(), new Device(bluetoothDevice.getName(), bluetoothDevice.getAddress()));
                }
                if (onSynBluetoothOperateListener != null) {
                    onSynBluetoothOperateListener.onDeviceConnected(bluetoothDevice);
                }
            }

            @Override
            public void onDisconnect(BluetoothDevice bluetoothDevice) {
                isConnected = false;
                healthDeviceManager.onDisconnect();
                if (onSynBluetoothOperateListener != null) {
                    onSynBluetoothOperateListener.onDeviceDisconnected(bluetoothDevice);
                }
                handler.removeCallbacksAndMessages(null);
                // A reconnect is tried 3000 ms after the drop. With isUseSelfDevice set, it uses
                // the device from connect(Device); while that device is null, the task reposts
                // itself every 3000 ms until the handler is cleared. Otherwise it uses the last
                // connected device.
                if (bluetoothOptions.isAutoConnected()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (bluetoothOptions.isUseSelfDevice()) {
                                if (selfDevice == null) {
                                    Messager.print(TAG, "device is null");
                                    Messager.print(TAG, "device connect failed");
                                    handler.postDelayed(this, 3000);
                                } else {
                                    connect(selfDevice);
                                }
                            } else {
                                connect(BluetoothV2.this.bluetoothDevice);
                            }
                        }
                    }, 3000);
                }
            }

            @Override
            public void onByteValues(int status, final BluetoothDevice bluetoothDevice, final byte[] value) {
                // The analyze callback is set again before each packet is analyzed. Parsed results
                // reach the listener tagged with the configured measure type.
                healthDeviceManager.setAnalyzeCallback(new HealthDeviceManager.AnalyzeCallback() {

                    @Override
                    public void onAnalyzeComplete(IReceive iReceive) {
                        if (onSynBluetoothOperateListener != null) {
                            onSynBluetoothOperateListener.onDeviceDataReceive(bluetoothOptions.getMeasureType(), iReceive);
                        }
                    }

                    @Override
                    public void onAnalyzeError(String hint) {

                    }
                });
                healthDeviceManager.analyze(value);
            }
        });
    }

    @Override
    public void connect(BluetoothDevice device) {
        // A null device is ignored, so a reconnect with no stored device does nothing.
        if (device == null) {
            return;
        }
        healthDeviceManager.connect(bluetoothToolProxy, device);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Pending timeout and reconnect tasks are cancelled before the back end is recycled, so
        // neither can run against it afterwards.
        handler.removeCallbacksAndMessages(null);
        onSynBluetoothOperateListener = null;
        bluetoothTools.recycle();
        bluetoothDevice = null;
    }

    @Override
    public void disconnect() {
        bluetoothTools.disconnect();
    }

    @Override
    public void closeBluetooth() {
        bluetoothTools.closeBluetooth();
    }

    @Override
    public void openBluetooth() {
        bluetoothTools.openBluetooth();
    }

    @Override
    public IHealthDevice getHealthDevice() {
        // The health device is looked up by name, so this returns null until a device has
        // connected, or when the device's name is blank.
        if (bluetoothDevice == null) {
            return null;
        }
        if (StringUtils.isBlank(bluetoothDevice.getName())) {
            return null;
        }
        return healthDeviceManager.getHealthDevice(bluetoothDevice.getName());
    }

    @Override
    public void stopScanning() {
        bluetoothTools.stopScanBluetooth();
    }

    @Override
    public void startScanning() {
        // With caching on and a non-blank address stored for the measure type, the cached device
        // is connected directly and no scan or timeout starts. Every other case scans.
        if (bluetoothOptions.isUseCache()) {
            Device lastDevice = deviceCache.getDevice(bluetoothOptions.getMeasureType());
            String lastAddress = lastDevice.getAddress();
            String lastName = lastDevice.getName();
            if (!StringUtils.isBlank(lastAddress)) {
                Messager.print(TAG, "connect direct!");
                Messager.print(TAG, "device info: name:" + lastName + "\naddress:" + lastAddress);
                healthDeviceManager.connect(bluetoothToolProxy, lastDevice);
            } else {
                scan();
            }
        } else {
            scan();
        }
    }

    private void scan() {
        if (onSynBluetoothOperateListener != null) {
            onSynBluetoothOperateListener.onDeviceScanning();
        }
        // The timeout is in milliseconds and 0 disables it. For example, 10000 calls
        // deviceNotFound 10 s later unless onConnect clears the handler first. Clearing before
        // posting keeps only one timeout pending.
        int time = bluetoothOptions.getScanTimeOut();
        if (time != 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    deviceNotFound();
                }
            }, time);
        }
        // Skipped while connected, so a repeated call does not start a second scan.
        if (!isConnected) {
            Messager.print(TAG, "start scan!");
            bluetoothTools.startScanBluetooth();
        }
    }

    /**
     * Device passed to connect(Device). The reconnect task uses it when isUseSelfDevice is set.
     */
    public Device selfDevice;

    @Override
    public void connect(Device device) {
        this.selfDevice = device;
        healthDeviceManager.connect(bluetoothToolProxy, device);
    }

}
