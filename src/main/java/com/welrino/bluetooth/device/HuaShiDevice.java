/*
 * Connects the ID card reader only when the base class accepts the device, then switches on
 * notifications for its reader characteristic so card data can reach the analyser.
 */
package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.IdCardAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.IdCardData;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.bluetooth.device.base.BaseHealthDevice;

import java.util.List;

/**
 * The HuaShi ID card reader ("CVR-100B"): reads on fff3, written on fff2.
 */
public class HuaShiDevice extends BaseHealthDevice<IdCardData, IdCardAnalyze> {

    public HuaShiDevice(HealthMeasureType healthMeasureType, String name) {
        super(healthMeasureType, name);
    }

    @Override
    public void connect(BluetoothDevice device) {
        // A device the base class does not accept is ignored: no connect attempt and no callback.
        if (isCurrentDevice(device)) {
            bluetoothProxy.connect(device, false);
        }
    }

    @Override
    public void sendNotification() {
        // Only the first characteristic returned is used; a null or empty list leaves
        // notifications off without error.
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                BleDefinedUUIDs.Service.huashi_service_UUID, BleDefinedUUIDs.Characteristic.idCardReaderUUID);
        if (characteristic != null && !characteristic.isEmpty()) {
            bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
        }
    }
}
