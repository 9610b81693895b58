package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.api.proxy.BluetoothToolProxy;
import com.welrino.bluetooth.bean.base.IReceive;
import com.welrino.bluetooth.device.base.IHealthDevice;
import com.welrino.bluetooth.device.bean.Device;

import java.util.Map;

import app.health.device.HealthDeviceRegistry;

/**
 * The health devices of the selected measure type (from the registry's map). Connecting picks
 * the device by its Bluetooth name; the bytes it sends are analysed by that device and handed to
 * the AnalyzeCallback.
 */
public class HealthDeviceManager extends HealthDeviceRegistry {

    public interface AnalyzeCallback {
        void onAnalyzeComplete(IReceive iReceive);

        void onAnalyzeError(String hint);
    }

    public HealthMeasureType measureType;
    public Map<String, IHealthDevice> devices;
    public IHealthDevice currentDevice;
    public AnalyzeCallback analyzeCallback;

    public void selectMeasureType(HealthMeasureType measureType) {
        this.measureType = measureType;
        devices = deviceMap.get(measureType);
        currentDevice = null;
    }

    /**
     * The device registered under this name; a name that starts with or contains a registered
     * name (e.g. "BeneCheck 1234") finds it too. Null when none.
     */
    public IHealthDevice getHealthDevice(String name) {
        if (devices == null || name == null) {
            return null;
        }
        IHealthDevice device = devices.get(name);
        if (device != null) {
            return device;
        }
        for (Map.Entry<String, IHealthDevice> entry : devices.entrySet()) {
            if (name.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public void connect(BluetoothToolProxy bluetoothToolProxy, BluetoothDevice bluetoothDevice) {
        IHealthDevice device = getHealthDevice(bluetoothDevice.getName());
        if (device == null) {
            return;
        }
        currentDevice = device;
        device.init();
        device.setBluetoothProxy(bluetoothToolProxy);
        device.connect(bluetoothDevice);
    }

    /**
     * Connects a device known by name and address (e.g. from the cache) without scanning.
     */
    public void connect(BluetoothToolProxy bluetoothToolProxy, Device device) {
        if (device == null) {
            return;
        }
        IHealthDevice healthDevice = getHealthDevice(device.getName());
        if (healthDevice == null) {
            return;
        }
        BluetoothDevice bluetoothDevice = bluetoothToolProxy.getBluetoothDevice(device.getAddress());
        if (bluetoothDevice == null) {
            return;
        }
        currentDevice = healthDevice;
        healthDevice.init();
        healthDevice.setBluetoothProxy(bluetoothToolProxy);
        healthDevice.setDevice(device);
        healthDevice.connect(bluetoothDevice);
    }

    public void onConnected() {
        if (currentDevice != null) {
            currentDevice.onConnected();
        }
    }

    public void onDisconnect() {
        if (currentDevice != null) {
            currentDevice.onDisconnected();
        }
    }

    public void sendNotification() {
        if (currentDevice != null) {
            currentDevice.sendNotification();
        }
    }

    public void sendReadData() {
        if (currentDevice != null) {
            currentDevice.sendReadData();
        }
    }

    public void setAnalyzeCallback(AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /**
     * A frame that gives no result yet (null) is not reported.
     */
    public void analyze(byte[] value) {
        if (currentDevice == null) {
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeError("device is not connected");
            }
            return;
        }
        try {
            IReceive receive = currentDevice.analyze(value);
            if (receive != null && analyzeCallback != null) {
                analyzeCallback.onAnalyzeComplete(receive);
            }
        } catch (Exception e) {
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeError(String.valueOf(e.getMessage()));
            }
        }
    }
}
