package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.FdkBtAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.BsData;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.bluetooth.device.base.BaseHealthDevice;

import java.util.List;

/**
 * The FDK blood sugar meter ("Fmd Blood Sugar"), a classic (serial) device: its frames arrive
 * as a byte stream, so there is no notification to switch on; in BLE mode it notifies on fff4.
 */
public class FdkBsDevice extends BaseHealthDevice<BsData, FdkBtAnalyze> {

    public FdkBsDevice(HealthMeasureType healthMeasureType, String name) {
        super(healthMeasureType, name);
    }

    @Override
    public void connect(BluetoothDevice device) {
        if (isCurrentDevice(device)) {
            bluetoothProxy.connect(device, false);
        }
    }

    @Override
    public void sendNotification() {
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                BleDefinedUUIDs.Service.senssun_service_UUID, BleDefinedUUIDs.Characteristic.fdkBsUUID);
        if (characteristic != null && !characteristic.isEmpty()) {
            bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
        }
    }
}
