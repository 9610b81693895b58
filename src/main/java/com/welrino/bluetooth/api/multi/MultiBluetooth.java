/*
 * Drives two delegate LsBluetooth objects, one for BLE and one for classic devices, over a single
 * shared BluetoothOptions object and a single outer listener. The options' current
 * HealthDeviceMode picks which delegate startScanning uses. When a delegate reports no device, its
 * listener flips the mode and posts a delayed task that starts the other delegate, so scanning
 * alternates between the two until a connection or destroy clears the handler. Apart from
 * no-device, each delegate event is forwarded to the outer listener when one is set.
 */
package com.welrino.bluetooth.api.multi;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.welrino.bluetooth.api.BluetoothFactory;
import com.welrino.bluetooth.api.BluetoothOptions;
import com.welrino.bluetooth.api.base.BaseBluetooth;
import com.welrino.bluetooth.api.base.LsBluetooth;
import com.welrino.bluetooth.api.configure.HealthDeviceMode;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.api.listener.BluetoothOperateCallback;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.bluetooth.device.base.IHealthDevice;
import com.welrino.bluetooth.device.bean.Device;

import java.util.HashMap;
import java.util.Map;

/**
 * 组合普通蓝牙与 BLE 蓝牙，一种模式未发现设备时延时切换另一种模式扫描
 */
public class MultiBluetooth extends BaseBluetooth {
    /**
     * Keyed by mode and filled with both delegates during initBluetooth, so lookups before that
     * return null.
     */
    public Map<HealthDeviceMode, LsBluetooth> bluetoothMap;
    public LsBluetooth bluetoothV2;
    public LsBluetooth bluetoothV4;
    /**
     * Holds the pending mode-switch task; only one is kept because every post is preceded by
     * removeCallbacksAndMessages(null).
     */
    public Handler handler;

    public MultiBluetooth() {
        bluetoothMap = new HashMap<>(2);
        // The no-argument Handler binds to the constructing thread's Looper, so the object must be
        // created on a thread that has one, and the delayed starts run on that thread.
        handler = new Handler();
    }

    @Override
    public void initBluetooth(Context context) {
        // Order matters: the BLE delegate is created while the mode is still BLE_DEVICE from
        // setOptions, the classic one after the mode is set to NORMAL_DEVICE, and
        // resetBluetoothMode then restores the mode the first scan should use.
        super.initBluetooth(context);
        initBluetoothV4(context);
        initBluetoothV2(context);
        resetBluetoothMode();
    }

    private void initBluetoothV4(Context context) {
        bluetoothV4 = BluetoothFactory.getInstance().create(bluetoothOptions);
        bluetoothV4.initBluetooth(context);
        bluetoothV4.setBluetoothOperateListener(new BluetoothOperateCallback() {
            @Override
            public void onDeviceInitialize() {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceInitialize();
                }
            }

            @Override
            public void onDeviceScanning() {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceScanning();
                }
            }

            @Override
            public void onDeviceStopScanning() {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceStopScanning();
                }
            }

            @Override
            public void onDeviceFound(BluetoothDevice device) {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceFound(device);
                }
            }

            @Override
            public void onDeviceNoFound() {
                // Example: with bleFirst on and BLE finding nothing, the mode becomes
                // NORMAL_DEVICE and the classic delegate starts after getMultiDelay()
                // milliseconds; its own no-device then switches back the same way. The no-device
                // event itself is not passed to the outer listener.
                bluetoothOptions.setHealthDeviceMode(HealthDeviceMode.NORMAL_DEVICE);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new StartBluetoothTask(bluetoothV2),bluetoothOptions.getMultiDelay());
            }

            @Override
            public void onDeviceConnected(BluetoothDevice device) {
                // The connection is recorded on the classic delegate too, and removing callbacks
                // cancels any switch queued by an earlier no-device.
                bluetoothV2.setConnected(true);
                handler.removeCallbacksAndMessages(null);
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceConnected(device);
                }
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device) {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceDisconnected(device);
                }
            }

            @Override
            public void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive receive) {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceDataReceive(healthMeasureType, receive);
                }
            }
            @Override
            public void onError(String json) {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onError(json);
                }
            }

        });

        bluetoothMap.put(HealthDeviceMode.BLE_DEVICE, bluetoothV4);
    }

    private void initBluetoothV2(Context context) {
        // The options object is shared, so this mode change is what the factory receives when it
        // builds the classic delegate.
        bluetoothOptions.setHealthDeviceMode(HealthDeviceMode.NORMAL_DEVICE);
        bluetoothV2 = BluetoothFactory.getInstance().create(bluetoothOptions);
        bluetoothV2.initBluetooth(context);
        bluetoothV2.setBluetoothOperateListener(new BluetoothOperateCallback() {
            @Override
            public void onDeviceInitialize() {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceInitialize();
                }
            }

            @Override
            public void onDeviceScanning() {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceScanning();
                }
            }

            @Override
            public void onDeviceStopScanning() {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceStopScanning();
                }
            }

            @Override
            public void onDeviceFound(BluetoothDevice device) {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceFound(device);
                }
            }

            @Override
            public void onDeviceNoFound() {
                bluetoothOptions.setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new StartBluetoothTask(bluetoothV4), bluetoothOptions.getMultiDelay());
            }

            @Override
            public void onDeviceConnected(BluetoothDevice device) {
                // Mirror of the BLE side: marks the BLE delegate connected and cancels a pending
                // switch.
                bluetoothV4.setConnected(true);
                handler.removeCallbacksAndMessages(null);
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceConnected(device);
                }
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device) {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceDisconnected(device);
                }
            }

            @Override
            public void onDeviceDataReceive(HealthMeasureType healthMeasureType, IReceive receive) {
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onDeviceDataReceive(healthMeasureType, receive);
                }
            }

            @Override
            public void onError(String json) {
                super.onError(json);
                if (isRegisterListener()) {
                    onSynBluetoothOperateListener.onError(json);
                }
            }

        });

        bluetoothMap.put(HealthDeviceMode.NORMAL_DEVICE, bluetoothV2);
    }

    private boolean isRegisterListener() {
        return onSynBluetoothOperateListener != null;
    }

    private void resetBluetoothMode() {
        boolean bleFirst = bluetoothOptions.isBleFirst();
        // Example: isBleFirst() true gives BLE_DEVICE, so the first startScanning goes to the BLE
        // delegate; false gives NORMAL_DEVICE.
        HealthDeviceMode healthDeviceMode = bleFirst ? HealthDeviceMode.BLE_DEVICE : HealthDeviceMode.NORMAL_DEVICE;
        bluetoothOptions.setHealthDeviceMode(healthDeviceMode);
    }

    @Override
    public void openBluetooth() {
        // Opening and closing always go through the BLE delegate, whatever the current mode.
        LsBluetooth ls = selectBluetooth(HealthDeviceMode.BLE_DEVICE);
        ls.openBluetooth();
    }

    @Override
    public void connect(Device device) {

    }

    @Override
    public void startScanning() {
        // Reads the mode at call time, so after a switch this reaches whichever delegate the last
        // no-device selected; before initBluetooth the map is empty and this throws
        // NullPointerException.
        LsBluetooth lsBluetooth = bluetoothMap.get(bluetoothOptions.getHealthDeviceMode());
        lsBluetooth.startScanning();
    }

    @Override
    public void stopScanning() {

    }

    @Override
    public void closeBluetooth() {
        LsBluetooth ls = selectBluetooth(HealthDeviceMode.BLE_DEVICE);
        ls.closeBluetooth();
    }

    @Override
    public void disconnect() {

    }

    @Override
    public void destroy() {
        // Drops any queued mode switch, then tears down both delegates.
        handler.removeCallbacksAndMessages(null);
        LsBluetooth ls = selectBluetooth(HealthDeviceMode.BLE_DEVICE);
        ls.destroy();
        ls = selectBluetooth(HealthDeviceMode.NORMAL_DEVICE);
        ls.destroy();
    }

    @Override
    public IHealthDevice getHealthDevice() {
        return null;
    }

    @Override
    public void setOptions(BluetoothOptions bluetoothOptions) {
        // Overwrites the caller's caching, mode and auto-stop settings on the same object before
        // storing it; the BLE_DEVICE set here is the mode initBluetooth relies on when it creates
        // the BLE delegate.
        bluetoothOptions.enableCache(false);
        bluetoothOptions.setHealthDeviceMode(HealthDeviceMode.BLE_DEVICE);
        bluetoothOptions.setAutoStopScanning(true);
        super.setOptions(bluetoothOptions);
    }

    private LsBluetooth selectBluetooth(HealthDeviceMode healthDeviceMode) {
        return bluetoothMap.get(healthDeviceMode);
    }

    /**
     * Posted on the handler to start a delegate after the delay; start runs that delegate's
     * startScanning when it extends BaseBluetooth.
     */
    public class StartBluetoothTask implements Runnable {

        public LsBluetooth bluetooth;

        public StartBluetoothTask(LsBluetooth bluetooth) {
            this.bluetooth = bluetooth;
        }

        @Override
        public void run() {
            // A null delegate is skipped instead of throwing.
            if (bluetooth != null) bluetooth.start();
        }
    }
}
