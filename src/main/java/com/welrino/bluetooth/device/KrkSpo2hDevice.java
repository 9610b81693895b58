/*
 * Connects the oximeter only when the base class accepts the device, then enables notifications on
 * its measurement characteristic so the packets flow to the analyser.
 */
package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.KeRuiKang_SPO2H_Analyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.bluetooth.device.base.BaseHealthDevice;

import java.util.List;

/**
 * The KeRuiKang oximeter ("POD"): notifies its measurement packets on ffb2.
 */
public class KrkSpo2hDevice extends BaseHealthDevice<SPO2HData, KeRuiKang_SPO2H_Analyze> {

    public KrkSpo2hDevice(HealthMeasureType healthMeasureType, String name) {
        super(healthMeasureType, name);
    }

    @Override
    public void connect(BluetoothDevice device) {
        // Any other device is skipped silently, so connecting to a wrong device has no effect
        // here.
        if (isCurrentDevice(device)) {
            bluetoothProxy.connect(device, false);
        }
    }

    @Override
    public void sendNotification() {
        // Only the first match is enabled; if the lookup gives null or nothing, the method returns
        // without turning notifications on.
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                BleDefinedUUIDs.Service.krk_service_UUID, BleDefinedUUIDs.Characteristic.KRK_SPO2H_UUID);
        if (characteristic != null && !characteristic.isEmpty()) {
            bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
        }
    }
}
