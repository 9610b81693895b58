package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.BoFragmentBinding;
import com.welrino.health.ui.measure.fragment.BoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.bluetooth.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class BoMeasureTest extends MeasureTestSupport {
    private static final String PACKETS = BleDefinedUUIDs.Characteristic.KRK_SPO2H_UUID;

    @Test
    public void thirtySecondSeriesIsRatedAndUploadedAsOneReading() {
        openHealth();
        HealthMeasureActivity measure = openTile(3);
        BoFragmentBinding bo = ((BoFragment) fragment(measure)).viewDataBinding;
        long before = readings("spo2h");
        BleDevice oximeter = new BleDevice("POD", "00:11:22:33:44:04",
                BleDefinedUUIDs.Service.krk_service_UUID, PACKETS).appear();

        for (int second = 0; second < 29; second++) {       // SpO2 97 %, pulse 72, PI 5.0, one packet a second
            oximeter.notify(PACKETS, 0xAA, 0x55, 0x0F, 0x08, 0x01, 97, 72, 0, 50, 0x00, 0x00);
        }
        assertEquals(before, readings("spo2h"));
        oximeter.notify(PACKETS, 0xAA, 0x55, 0x0F, 0x08, 0x01, 99, 72, 0, 50, 0x00, 0x00);
        assertTrue(waitUntil(() -> readings("spo2h") == before + 1));
        String series = (String) lastReading().get("bloodOxygen");
        assertEquals(30, series.split("-").length);
        assertTrue(series.endsWith("97-99"));
        assertEquals("99", bo.tvSpo2h.getText().toString());
        assertEquals(Color.rgb(42, 189, 93), bo.tvSpo2h.getCurrentTextColor());
    }
}
