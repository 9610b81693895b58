/*
 * Binds the EmpSun urine analyser to the shared device base. It connects only to a matching device
 * and uses a single characteristic both to receive notifications and to send the start frame,
 * looking that characteristic up again on each call.
 */
package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.EmpSunUrtAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.bluetooth.device.base.BaseHealthDevice;
import com.welrino.bluetooth.device.base.IUrtDevice;
import java.util.List;

/**
 * The EmpSun urine analyser ("BLE-EMP-Ui"): notifies and is written on ffe1. Its frames start
 * with 0x93 0x8E; startMeasure sends the start frame 93 8E 04 00 00 01 05 (byte 6 is the sum of
 * bytes 2..5).
 */
public class EmpSunUrtDevice extends BaseHealthDevice<UrtData, EmpSunUrtAnalyze> implements IUrtDevice {

    public EmpSunUrtDevice(HealthMeasureType healthMeasureType, String name) {
        super(healthMeasureType, name);
    }

    @Override
    public void connect(BluetoothDevice device) {
        // Devices that do not match are ignored without any callback.
        if (isCurrentDevice(device)) {
            bluetoothProxy.connect(device, false);
        }
    }

    @Override
    public void sendNotification() {
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                BleDefinedUUIDs.Service.urt_service_UUID, BleDefinedUUIDs.Characteristic.urtUUID);
        // If the characteristic is missing, notifications stay off and nothing reports it.
        if (characteristic != null && !characteristic.isEmpty()) {
            bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
        }
    }

    @Override
    public void startMeasure() {
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                BleDefinedUUIDs.Service.urt_service_UUID, BleDefinedUUIDs.Characteristic.urtUUID);
        // If the characteristic is missing, the start frame is not sent and the caller is not
        // told.
        if (characteristic != null && !characteristic.isEmpty()) {
            // A new array is built on each call, so a write already queued is not changed by the
            // next call.
            byte[] start = new byte[]{(byte) 0x93, (byte) 0x8E, 0x04, 0x00, 0x00, 0x01, 0x05};
            bluetoothProxy.writeDataToCharacteristic(characteristic.get(0), start);
        }
    }
}
