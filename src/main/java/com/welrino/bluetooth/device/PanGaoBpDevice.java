/*
 * Connects the blood pressure meter when the base class accepts the device, and turns on
 * notifications for its characteristic in the shared service. It is an IBPDevice as well as a
 * health device.
 */
package com.welrino.bluetooth.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.welrino.bluetooth.analyze.PgAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.BpData;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.bluetooth.device.base.BaseHealthDevice;
import com.welrino.bluetooth.device.base.IBPDevice;
import java.util.List;

/**
 * The PanGao blood pressure meter ("Fmd Blood Pre"): notifies its frames on fff4.
 */
public class PanGaoBpDevice extends BaseHealthDevice<BpData, PgAnalyze> implements IBPDevice {

    public PanGaoBpDevice(HealthMeasureType healthMeasureType, String name) {
        super(healthMeasureType, name);
    }

    @Override
    public void connect(BluetoothDevice device) {
        // Nothing happens for a device the base class rejects.
        if (isCurrentDevice(device)) {
            bluetoothProxy.connect(device, false);
        }
    }

    @Override
    public void sendNotification() {
        // The lookup uses the same service as the blood sugar meter with a different
        // characteristic; only the first result is enabled, and null or empty results are ignored.
        List<BluetoothGattCharacteristic> characteristic = bluetoothProxy.getCharacteristic(
                BleDefinedUUIDs.Service.senssun_service_UUID, BleDefinedUUIDs.Characteristic.pgBpUUID);
        if (characteristic != null && !characteristic.isEmpty()) {
            bluetoothProxy.setNotificationForCharacteristic(characteristic.get(0), true);
        }
    }
}
