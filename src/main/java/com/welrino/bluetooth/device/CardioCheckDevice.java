/*
 * Binds the CardioChek cholesterol meter to the shared device base. It connects only when the
 * found device matches, and it enables notifications on the first result characteristic that
 * exists.
 */
package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.CardioChekAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.CholData;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.bluetooth.device.base.BaseHealthDevice;

import java.util.List;

/**
 * The CardioChek cholesterol meter: notifies its results on fff4 (ffe4 on some meters).
 */
public class CardioCheckDevice extends BaseHealthDevice<CholData, CardioChekAnalyze> {

    public CardioCheckDevice(HealthMeasureType healthMeasureType, String name) {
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
        // Two characteristic IDs are passed, and only the first entry of the returned list is
        // used.
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                BleDefinedUUIDs.Service.cardiocheck_service_UUID, BleDefinedUUIDs.Characteristic.CardioChekUUID, BleDefinedUUIDs.Characteristic.CardioChek1UUID);
        // If neither characteristic exists, notifications stay off and nothing reports it.
        if (characteristic != null && !characteristic.isEmpty()) {
            bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
        }
    }
}
