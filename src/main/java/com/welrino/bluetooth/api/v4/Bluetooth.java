/*
 * Drives a BLE health device over the BluetoothProxy back end. startScanning either connects
 * straight to a device cached for the measure type, or scans with an optional timeout. Found
 * devices pass a filter and an optional interceptor before HealthDeviceManager connects them
 * through a BluetoothToolProxy. After onConnect, services are discovered, and onServicesDiscovered
 * leads to deviceReady, which asks the manager to enable notifications and then request data.
 * Incoming bytes are parsed by the manager, and the results or errors go to the listener. One
 * Handler carries the scan timeout and the reconnect task, and initBluetooth must run first.
 */
package com.welrino.bluetooth.api.v4;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.welrino.baseblutooth.callback.BleBluetoothHandler;
import com.welrino.bluetooth.BluetoothProxy;
import com.welrino.bluetooth.api.base.BaseBluetooth;
import com.welrino.bluetooth.api.proxy.BluetoothToolProxy;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.bluetooth.device.HealthDeviceManager;
import com.welrino.bluetooth.device.base.IHealthDevice;
import com.welrino.bluetooth.device.bean.Device;
import com.welrino.bluetooth.utils.Messager;
import com.ralvalix.utils.StringUtils;

public class Bluetooth extends BaseBluetooth {

    public String TAG = Bluetooth.class.getSimpleName();
    public BluetoothProxy bluetoothProxy;
    /**
     * Gets its mode from bluetoothOptions. Only in BLE_DEVICE mode are its calls cast and sent to
     * this BluetoothProxy.
     */
    public BluetoothToolProxy bluetoothToolProxy;
    /**
     * Bound to the constructing thread's Looper. It holds both the scan timeout and the reconnect
     * task, so clearing it cancels both.
     */
    public Handler handler = new Handler();
    /**
     * Last connected device. Set in onConnect, kept across disconnects for the reconnect task, and
     * cleared in destroy.
     */
    public BluetoothDevice bluetoothDevice;

    @Override
    public void initBluetooth(Context context) {
        super.initBluetooth(context);
        bluetoothProxy = BluetoothProxy.getInstance();
        bluetoothToolProxy = new BluetoothToolProxy(bluetoothProxy, bluetoothOptions.getHealthDeviceMode());
        bluetoothProxy.initBluetooth(context);
        bluetoothProxy.setBluetoothCallback(new BleBluetoothHandler() {
            @Override
            public void onFoundDevice(BluetoothDevice bluetoothDevice) {
                if (!deviceFilter.filter(bluetoothDevice, bluetoothOptions.getHealthDeviceMode())) {
                    return;
                }
                if (onSynBluetoothOperateListener != null) {
                    onSynBluetoothOperateListener.onDeviceFound(bluetoothDevice);
                }
                // With an interceptor set, a device is connected only if the interceptor returns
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
                // Scanning stops and any pending timeout or reconnect is cancelled before the
                // manager and listener are told. Service discovery starts last.
                isConnected = true;
                stopScanning();
                handler.removeCallbacksAndMessages(null);
                healthDeviceManager.onConnected();
                Bluetooth.this.bluetoothDevice = bluetoothDevice;
                if (onSynBluetoothOperateListener != null) {
                    onSynBluetoothOperateListener.onDeviceConnected(bluetoothDevice);
                }
                discover(bluetoothDevice);
            }

            @Override
            public void onDisconnect(BluetoothDevice bluetoothDevice) {
                isConnected = false;
                healthDeviceManager.onDisconnect();
                if (onSynBluetoothOperateListener != null) {
                    onSynBluetoothOperateListener.onDeviceDisconnected(bluetoothDevice);
                }
                handler.removeCallbacksAndMessages(null);
                // A reconnect is tried 3000 ms after the drop. With isUseSelfDevice set and no
                // device from connect(Device), the task reposts itself every 3000 ms until the
                // handler is cleared. Otherwise it reconnects the stored device or the last
                // connected one.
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
                                connect(Bluetooth.this.bluetoothDevice);
                            }
                        }
                    }, 3000);
                }
            }

            @Override
            public void onByteValues(int status, final BluetoothDevice bluetoothDevice, final byte[] value) {

                // The analyze callback is replaced before each packet is analyzed. Parse results
                // and error hints are both logged and forwarded to the listener, if one is set.
                healthDeviceManager.setAnalyzeCallback(new HealthDeviceManager.AnalyzeCallback() {

                    @Override
                    public void onAnalyzeComplete(IReceive iReceive) {
                        Messager.print(TAG, iReceive.toString());
                        if (onSynBluetoothOperateListener != null) {
                            onSynBluetoothOperateListener.onDeviceDataReceive(bluetoothOptions.getMeasureType(), iReceive);
                        }
                    }

                    @Override
                    public void onAnalyzeError(String hint) {
                        Messager.print(TAG, hint);
                        if (onSynBluetoothOperateListener != null) {
                            onSynBluetoothOperateListener.onError(hint);
                        }
                    }
                });
                healthDeviceManager.analyze(value);
            }

            @Override
            public void onServicesDiscovered() {
                if (onSynBluetoothOperateListener != null) {
                    onSynBluetoothOperateListener.onDeviceInitialize();
                }
                // Runs only after discovery has finished, so the characteristics that
                // notifications and reads need are known by then.
                deviceReady();
            }
        });
    }

    @Override
    public void discover(BluetoothDevice bluetoothDevice) {
        // Discovery is only requested here, and its completion arrives later through
        // onServicesDiscovered. The device is cached right away, so the next startScanning can
        // connect directly.
        bluetoothProxy.discoverServicesAndCharacteristic();
        if (bluetoothOptions.isUseCache()) {
            deviceCache.saveDevice(bluetoothOptions.getMeasureType(), new Device(bluetoothDevice.getName(), bluetoothDevice.getAddress()));
        }
    }

    @Override
    public void deviceReady() {
        // The notification setup is sent to the manager before the data read request.
        healthDeviceManager.sendNotification();
        healthDeviceManager.sendReadData();
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice) {
        // The device is handed to the manager as it is. This includes null, when a reconnect runs
        // before any connection has happened.
        healthDeviceManager.connect(bluetoothToolProxy, bluetoothDevice);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Pending timeout and reconnect tasks are cancelled before the proxy is recycled, so
        // neither can fire against it afterwards.
        handler.removeCallbacksAndMessages(null);
        onSynBluetoothOperateListener = null;
        bluetoothProxy.recycle();
        bluetoothDevice = null;
    }

    @Override
    public void disconnect() {
        bluetoothProxy.disconnect();
    }

    @Override
    public void closeBluetooth() {
        bluetoothProxy.closeBluetooth();
    }

    @Override
    public void openBluetooth() {
        bluetoothProxy.openBluetooth();
    }

    @Override
    public IHealthDevice getHealthDevice() {
        // The health device is found by name, so this returns null before any connection, or when
        // the name is blank.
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
        bluetoothProxy.stopScanBluetooth();
    }

    @Override
    public void startScanning() {
        // onDeviceScanning is reported only when caching is off. A cache-enabled call that falls
        // back to scanning sends no scanning notice.
        if (!bluetoothOptions.isUseCache()) {
            if (onSynBluetoothOperateListener != null) {
                onSynBluetoothOperateListener.onDeviceScanning();
            }
        }
        Device lastDevice = null;
        String lastAddress = null;
        String name = null;
        // lastDevice and lastAddress stay null when caching is off or nothing is stored for the
        // measure type. The blank check below then chooses between a direct connect and a scan.
        if (bluetoothOptions.isUseCache()) {
            lastDevice = deviceCache.getDevice(bluetoothOptions.getMeasureType());
            if (lastDevice != null) {
                lastAddress = lastDevice.getAddress();
                name = lastDevice.getName();
            }
        }
        if (!StringUtils.isBlank(lastAddress)) {
            Messager.print(TAG, "connect direct!");
            Messager.print(TAG, "device info: name:" + name + "\naddress:" + lastAddress);
            // A direct connect posts no timeout and starts no scan.
            healthDeviceManager.connect(bluetoothToolProxy, lastDevice);
        } else {
            int time = bluetoothOptions.getScanTimeOut();
            // The timeout is in milliseconds and 0 disables it. For example, 15000 calls
            // deviceNotFound after 15 s unless onConnect clears the handler first. Nothing is
            // cleared before posting, so each call adds its own timeout.
            if (time != 0) {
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
                bluetoothProxy.startScanBluetooth();
            }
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
