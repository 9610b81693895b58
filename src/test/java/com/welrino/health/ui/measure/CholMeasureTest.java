package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.CholFragmentBinding;
import com.welrino.health.ui.measure.fragment.CholFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.bluetooth.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class CholMeasureTest extends MeasureTestSupport {
    private static final String MEASUREMENT = BleDefinedUUIDs.Characteristic.bjSBsUUID;

    @Test
    public void beneCheckCholesterolIsRatedAndUploaded() {
        openHealth();
        HealthMeasureActivity measure = openTile(2);
        CholFragmentBinding chol = ((CholFragment) fragment(measure)).viewDataBinding;
        long before = readings("chol");
        BleDevice meter = new BleDevice("BeneCheck 0456", "00:11:22:33:44:03",
                BleDefinedUUIDs.Service.bj_service_UUID, MEASUREMENT).appear();

        // cholesterol record: SFLOAT 0xB1C2 = 450 x 10^-5, 4.50 mmol/L
        meter.notify(MEASUREMENT, 0x0B, 0x61, 0x00, 0xC2, 0xB1, 0x00);
        assertTrue(waitUntil(() -> readings("chol") == before + 1));
        assertEquals("450", lastReading().get("tc"));
        assertTrue(chol.resultView.viewDataBinding.tvTc.getText().toString().startsWith("4.5"));
        assertEquals("正常", ((TextView) chol.viewContent.findViewById(R.id.bs_result)).getText().toString());
    }
}
