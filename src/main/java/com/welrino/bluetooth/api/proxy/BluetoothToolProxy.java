/*
 * Routes a fixed set of Bluetooth operations to one of two back ends, chosen by the
 * HealthDeviceMode given at construction. In BLE_DEVICE mode the shared IBluetoothOperate is cast
 * to BluetoothProxy, which serves connect, device lookup, characteristic lookup, reads,
 * characteristic writes and notification toggling. In NORMAL_DEVICE mode it is cast to
 * BluetoothTools, which serves only connect, device lookup and raw byte writes. A call the current
 * mode does not handle does nothing, or returns null if it has a result.
 */
package com.welrino.bluetooth.api.proxy;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.baseblutooth.operate.IBluetoothOperate;
import com.welrino.bluetooth.BluetoothProxy;
import com.welrino.bluetooth.api.configure.HealthDeviceMode;
import com.welrino.normal_bluetooth.BluetoothTools;

import java.util.List;

public class BluetoothToolProxy implements IBluetoothToolProxy {

    /**
     * Must be a BluetoothProxy in BLE_DEVICE mode and a BluetoothTools in NORMAL_DEVICE mode.
     * Otherwise the cast in the first routed call throws ClassCastException.
     */
    public IBluetoothOperate bluetooth;
    /**
     * Read on every call, so reassigning it switches the route at once. A null mode matches
     * neither branch, which turns every method into a no-op or a null return.
     */
    public HealthDeviceMode healthDeviceMode;

    public BluetoothToolProxy(IBluetoothOperate bluetooth, HealthDeviceMode healthDeviceMode) {
        this.bluetooth = bluetooth;
        this.healthDeviceMode = healthDeviceMode;
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice, boolean autoConnect) {
        if (healthDeviceMode == HealthDeviceMode.BLE_DEVICE) {
            BluetoothProxy bluetoothProxy = (BluetoothProxy) bluetooth;
            bluetoothProxy.connect(bluetoothDevice, autoConnect);
        } else if (healthDeviceMode == HealthDeviceMode.NORMAL_DEVICE) {
            BluetoothTools bluetoothTools = (BluetoothTools) bluetooth;
            bluetoothTools.connect(bluetoothDevice, autoConnect);
        }
    }

    @Override
    public BluetoothDevice getBluetoothDevice(String address) {
        if (healthDeviceMode == HealthDeviceMode.BLE_DEVICE) {
            BluetoothProxy bluetoothProxy = (BluetoothProxy) bluetooth;
            return bluetoothProxy.getBluetoothDevice(address);
        } else if (healthDeviceMode == HealthDeviceMode.NORMAL_DEVICE) {
            BluetoothTools bluetoothTools = (BluetoothTools) bluetooth;
            return bluetoothTools.getBluetoothDevice(address);
        }
        // Reached for any mode other than the two handled ones, including null.
        return null;
    }

    @Override
    public List<BluetoothGattCharacteristic> getCharacteristic(String server, String... characteristicArry) {
        if (healthDeviceMode == HealthDeviceMode.BLE_DEVICE) {
            BluetoothProxy bluetoothProxy = (BluetoothProxy) bluetooth;
            return bluetoothProxy.getCharacteristic(server, characteristicArry);
        }
        // Characteristics exist only on the BLE route, so NORMAL_DEVICE mode always gets null
        // here.
        return null;
    }

    @Override
    public void writeData(byte[] value) {
        // Raw writes exist only for NORMAL_DEVICE. In BLE mode, bytes go through
        // writeDataToCharacteristic together with a target characteristic instead.
        if (healthDeviceMode == HealthDeviceMode.NORMAL_DEVICE) {
            BluetoothTools bluetoothTools = (BluetoothTools) bluetooth;
            bluetoothTools.writeBytes(value);
        }
    }

    @Override
    public void readDataFromCharacteristic(BluetoothGattCharacteristic mCharacteristicRsp) {
        if (healthDeviceMode == HealthDeviceMode.BLE_DEVICE) {
            BluetoothProxy bluetoothProxy = (BluetoothProxy) bluetooth;
            bluetoothProxy.readDataFromCharacteristic(mCharacteristicRsp);
        }
    }

    @Override
    public void writeDataToCharacteristic(BluetoothGattCharacteristic mCharacteristicReq, byte[] bytes) {
        if (healthDeviceMode == HealthDeviceMode.BLE_DEVICE) {
            BluetoothProxy bluetoothProxy = (BluetoothProxy) bluetooth;
            bluetoothProxy.writeDataToCharacteristic(mCharacteristicReq, bytes);
        }
    }

    @Override
    public void setNotificationForCharacteristic(BluetoothGattCharacteristic mCharacteristicRsp, boolean enabled) {
        if (healthDeviceMode == HealthDeviceMode.BLE_DEVICE) {
            BluetoothProxy bluetoothProxy = (BluetoothProxy) bluetooth;
            bluetoothProxy.setNotificationForCharacteristic(mCharacteristicRsp, enabled);
        }
    }
}
