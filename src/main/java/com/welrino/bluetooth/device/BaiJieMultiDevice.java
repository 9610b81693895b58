package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.BjAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.MultiData;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.bluetooth.device.base.BaseHealthDevice;

import java.util.List;

/**
 * The BaiJie ("BeneCheck") meter for blood sugar, uric acid and cholesterol; the measure type
 * it was registered under says which reading is wanted.
 */
public class BaiJieMultiDevice extends BaseHealthDevice<MultiData, BjAnalyze> {

    public BaiJieMultiDevice(HealthMeasureType healthMeasureType, String name) {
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
                BleDefinedUUIDs.Service.bj_service_UUID, BleDefinedUUIDs.Characteristic.bjSBsUUID);
        if (characteristic != null && !characteristic.isEmpty()) {
            bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
        }
    }

    /**
     * The name reported by BeneCheck meters carries a serial after the model name.
     */
    @Override
    public boolean isCurrentDevice(BluetoothDevice device) {
        return super.isCurrentDevice(device) || (device.getName() != null && device.getName().contains(this.device.getName()));
    }
}
