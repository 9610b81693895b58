package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.welrino.bluetooth.configure.BleDefinedUUIDs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bluetoothstub.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class BoMeasureTest extends MeasureTestSupport {

    /** Spo2hFilter asks for a device named "" (a blank literal); the LE scan passes over nameless devices. */
    @Test
    public void theOximeterIsNeverConnectedSoNoReadingIsStored() {
        openHealth();
        openTile(3);
        long before = readings("spo2h");
        BleDevice oximeter = new BleDevice("", "00:11:22:33:44:04", BleDefinedUUIDs.Service.krk_service_UUID,
                BleDefinedUUIDs.Characteristic.KRK_SPO2H_UUID).advertise();
        assertFalse(waitUntil(() -> !shadowOf(oximeter.device).getBluetoothGatts().isEmpty()));
        assertEquals(before, readings("spo2h"));
    }
}
