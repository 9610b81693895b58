/*
 * Checks the body-fat tile, grid position 7. Asking for its detailed report before any data must
 * only toast. Making a stub scale with this tile's service and characteristics appear throws
 * IllegalArgumentException, and no fat reading is stored.
 */
package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.ScaleFragmentBinding;
import com.welrino.health.ui.measure.fragment.FatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bluetoothstub.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class FatMeasureTest extends MeasureTestSupport {

    /** SensSunFatDevice names its service and characteristics by blank literals: UUID.fromString("") throws. */
    @Test
    public void noReportWithoutDataAndTheScaleStopsTheAppOnceConnected() {
        openHealth();
        HealthMeasureActivity measure = openTile(7);
        ScaleFragmentBinding fat = ((FatFragment) fragment(measure)).viewDataBinding;
        // The details button is tapped while the tile has no data.
        fat.tvFatParams.performClick();
        assertEquals("暂无详细报告", latestToast());
        long before = readings("fat");
        BleDevice scale = new BleDevice("SENSSUN FAT", "00:11:22:33:44:08", BleDefinedUUIDs.Service.senssun_service_UUID,
                BleDefinedUUIDs.Characteristic.SensSunUUID, BleDefinedUUIDs.Characteristic.SensSunWriteUUID);
        // The exception reaches the test through appear itself, so the scale's connection code
        // runs on the calling thread.
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, scale::appear);
        assertEquals("Invalid UUID string: ", stop.getMessage());
        // The fat count is unchanged after the throw.
        assertEquals(before, readings("fat"));
    }
}
