package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.UaFragmentBinding;
import com.welrino.health.ui.measure.fragment.UaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding5.AbstractHealthValueBinding;
import testsupport.bluetooth.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class UaMeasureTest extends MeasureTestSupport {
    private static final String MEASUREMENT = BleDefinedUUIDs.Characteristic.bjSBsUUID;

    @Test
    public void readingIsRatedUploadedAndShownAsLastRecord() {
        openHealth();
        HealthMeasureActivity measure = openTile(4);
        UaFragmentBinding ua = ((UaFragment) fragment(measure)).viewDataBinding;
        long before = readings("ua");
        BleDevice meter = new BleDevice("BeneCheck 0123", "00:11:22:33:44:05",
                BleDefinedUUIDs.Service.bj_service_UUID, MEASUREMENT).appear();

        // uric acid record: SFLOAT 0xB01E = 30 x 10^-5 kg/L, 0.30 mmol/L
        meter.notify(MEASUREMENT, 0x0B, 0x51, 0x00, 0x1E, 0xB0, 0x00);
        assertTrue(waitUntil(() -> readings("ua") == before + 1));
        assertEquals("300", lastReading().get("ua2"));
        AbstractHealthValueBinding result = (AbstractHealthValueBinding) ua.resultView.getViewDataBinding();
        assertEquals("300", result.valueView.getText().toString());
        assertEquals("正常", ((TextView) ua.viewContent.findViewById(R.id.bs_result)).getText().toString());

        measure.finish();
        UaFragmentBinding again = ((UaFragment) fragment(openTile(4))).viewDataBinding;
        AbstractHealthValueBinding last = (AbstractHealthValueBinding) again.resultView.getViewDataBinding();
        assertTrue(waitUntil(() -> "300".equals(last.valueView.getText().toString())));
    }
}
