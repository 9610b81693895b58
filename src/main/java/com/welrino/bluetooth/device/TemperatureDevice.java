/*
 * Connects to a device that matches by address or name, and on sendNotification enables
 * notifications on the first characteristic the proxy returns. Parsing is done by the JcbAnalyze
 * instance that the base class creates.
 */
package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.JcbAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.TptData;
import com.welrino.bluetooth.device.base.BaseHealthDevice;

import java.util.List;

public class TemperatureDevice extends BaseHealthDevice<TptData, JcbAnalyze> {

    public TemperatureDevice(HealthMeasureType healthMeasureType, String name) {
        super(healthMeasureType, name);
    }

    @Override
    public void connect(BluetoothDevice device) {
        // The base connect does nothing, so the proxy connect below does the work.
        super.connect(device);
        if (isCurrentDevice(device)) {
            //连接子设备
            bluetoothProxy.connect(device, false);
        }
    }

    @Override
    public void sendNotification() {
        super.sendNotification();
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic("", "");
        bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
    }
}
