package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.CholFragmentBinding;
import com.welrino.health.databinding.CholMutilResultBinding;
import com.welrino.health.ui.measure.fragment.CholFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import testsupport.bluetooth.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class CholMeasureTest extends MeasureTestSupport {
    private static final String LINE = BleDefinedUUIDs.Characteristic.CardioChekUUID;

    @Test
    public void cardioChekReportIsRatedUploadedAndShownAsLastRecord() {
        openHealth();
        HealthMeasureActivity measure = openTile(2);
        CholFragmentBinding chol = ((CholFragment) fragment(measure)).viewDataBinding;
        long before = readings("chol");
        BleDevice meter = new BleDevice("CardioChek Meter", "00:11:22:33:44:03",
                BleDefinedUUIDs.Service.cardiocheck_service_UUID, LINE).appear();

        // the meter's text report in 18-byte frames; the last one is its end frame ("\n\nN\n")
        String report = "\"CHOL    :  5.40 mmol/L\"\n\"HDL CHOL:  1.30 mmol/L\"\n\"TRIG    :  1.50 mmol/L\"\n"
                + "\"CALC LDL:  3.18 mmol/L\"\n\"TC/HDL  :  4.15\"\n\nN\n";
        while (report.length() % 18 != 0) {
            report = " " + report;
        }
        byte[] bytes = report.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i += 18) {
            int[] frame = new int[18];
            for (int j = 0; j < 18; j++) {
                frame[j] = bytes[i + j] & 0xFF;
            }
            meter.notify(LINE, frame);
        }
        assertTrue(waitUntil(() -> readings("chol") == before + 1));
        assertEquals("540/130/318/150", lastReading().get("tc") + "/" + lastReading().get("hdl") + "/"
                + lastReading().get("ldl") + "/" + lastReading().get("tg"));
        CholMutilResultBinding result = chol.resultView.viewDataBinding;
        assertEquals("5.4", result.tvTc.getText().toString());
        assertEquals(Color.parseColor("#feb030"), result.tvTc.getCurrentTextColor());   // 5.2 and above: high
        assertEquals(Color.parseColor("#008000"), result.tvHdl.getCurrentTextColor());  // normal

        measure.finish();
        CholFragmentBinding again = ((CholFragment) fragment(openTile(2))).viewDataBinding;
        assertTrue(waitUntil(() -> "5.4".equals(again.resultView.viewDataBinding.tvTc.getText().toString())));
    }
}
