package com.welrino.health.ui.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.UrtFragmentBinding;
import com.welrino.health.ui.measure.fragment.UrtFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.bluetooth.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class UrtMeasureTest extends MeasureTestSupport {
    private static final String LINE = BleDefinedUUIDs.Characteristic.urtUUID;

    @Test
    public void startedMeasurementShowsErrorsThenAnUploadedResultAndItsDetailReport() {
        openHealth();
        HealthMeasureActivity measure = openTile(8);
        UrtFragmentBinding urt = ((UrtFragment) fragment(measure)).viewDataBinding;
        long before = readings("urine");
        BleDevice analyser = new BleDevice("BLE-EMP-Ui", "00:11:22:33:44:09",
                BleDefinedUUIDs.Service.urt_service_UUID, LINE).appear();

        urt.urtMeasure.performClick();
        assertArrayEquals(new byte[]{(byte) 0x93, (byte) 0x8E, 0x04, 0x00, 0x00, 0x01, 0x05}, analyser.lastWritten());
        analyser.notify(LINE, 0x93, 0x8E, 0x04, 0x00, 0x00, 0x07, 52);   // error: no strip
        assertTrue(waitUntil(() -> "试纸条未放置或者打滑".equals(urt.tvHealthContent.getText().toString())));
        assertEquals(before, readings("urine"));

        // result: all negative but protein code 2 (0.3, +1)
        analyser.notify(LINE, 0x93, 0x8E, 0x10, 0x00, 0x00, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0x00, 0x80, 0, 0, 0);
        assertTrue(waitUntil(() -> readings("urine") == before + 1));
        assertEquals("2", lastReading().get("PROmv"));
        assertEquals("0.3", urt.tvProValue.getText().toString());

        urt.urtDetailReport.performClick();
        UrtParamsActivity report = open(awaitStartedActivity());
        assertEquals(11, report.viewDataBinding.urtParamsList.getAdapter().getItemCount());
    }
}
