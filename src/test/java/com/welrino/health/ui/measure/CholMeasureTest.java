/*
 * Feeds a lipid report from a stub BLE meter into the cholesterol tile, grid position 2, on a
 * phone-sized screen. It checks the stored values, the text and colours of the result view, and
 * that the ratio row can be seen. Then it checks that reopening the tile shows the same report as
 * the last record.
 */
package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;

import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.CholFragmentBinding;
import com.welrino.health.databinding.CholMutilResultBinding;
import com.welrino.health.ui.measure.fragment.CholFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bluetoothstub.BleDevice;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")   // a phone's screen (1080x2160)
public class CholMeasureTest extends MeasureTestSupport {
    /**
     * The meter offers this single characteristic under its service, and the report is sent on it.
     */
    private static final String LINE = BleDefinedUUIDs.Characteristic.CardioChekUUID;

    @Test
    public void cardioChekReportIsRatedUploadedAndShownAsLastRecord() {
        openHealth();
        HealthMeasureActivity measure = openTile(2);
        CholFragmentBinding chol = ((CholFragment) fragment(measure)).viewDataBinding;
        long before = readings("chol");
        BleDevice meter = new BleDevice("CardioChek Meter", "00:11:22:33:44:03",
                BleDefinedUUIDs.Service.cardiocheck_service_UUID, LINE).appear();

        // Argument order is TC, HDL, TG, LDL in mmol/L: the store below gets tc 540, hdl 130, tg
        // 210 and ldl 318.
        meter.sendLipids(LINE, 5.40, 1.30, 2.10, 3.18);
        assertTrue(waitUntil(() -> readings("chol") == before + 1));
        // Each value is stored as 100 times itself, as text. apoplexy holds TC/HDL: 5.40 / 1.30 =
        // 4.1538, stored as "415".
        assertEquals("540/130/318/210/415", lastReading().get("tc") + "/" + lastReading().get("hdl") + "/"
                + lastReading().get("ldl") + "/" + lastReading().get("tg") + "/" + lastReading().get("apoplexy"));
        CholMutilResultBinding result = chol.resultView.viewDataBinding;
        assertEquals("5.4", result.tvTc.getText().toString());
        assertEquals(Color.parseColor("#feb030"), result.tvTc.getCurrentTextColor());   // 5.2 and above: high
        assertEquals(Color.parseColor("#008000"), result.tvHdl.getCurrentTextColor());  // normal
        assertEquals("4.15", result.tvDangerous.getText().toString());                  // TC/HDL 5.40 / 1.30
        assertTrue(result.tvDangerous.getGlobalVisibleRect(new Rect()));                // the lowest value shows

        measure.finish();
        // A fresh tile opened after finish has no live reading, so its values must come from the
        // stored last record.
        CholFragmentBinding again = ((CholFragment) fragment(openTile(2))).viewDataBinding;
        assertTrue(waitUntil(() -> "5.4".equals(again.resultView.viewDataBinding.tvTc.getText().toString())));
        assertEquals("2.1", again.resultView.viewDataBinding.tvTrig.getText().toString());   // 2.10 mmol/L stays 2.10
    }
}
