package com.welrino.health.ui.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.ScaleFragmentBinding;
import com.welrino.health.ui.measure.fragment.FatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.bluetooth.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class FatMeasureTest extends MeasureTestSupport {
    private static final String NOTIFY = BleDefinedUUIDs.Characteristic.SensSunUUID;

    @Test
    public void noReportWithoutDataThenAWeighingIsUploadedAndItsReportSortsTheParameters() {
        openHealth();
        HealthMeasureActivity measure = openTile(7);
        FatFragment fragment = fragment(measure);
        ScaleFragmentBinding fat = fragment.viewDataBinding;
        fat.tvFatParams.performClick();
        assertEquals("暂无详细报告", latestToast());
        long before = readings("fat");
        BleDevice scale = new BleDevice("SENSSUN FAT", "00:11:22:33:44:08",
                BleDefinedUUIDs.Service.senssun_service_UUID, NOTIFY, BleDefinedUUIDs.Characteristic.SensSunWriteUUID).appear();
        assertTrue(waitUntil(() -> scale.lastWritten() != null));
        assertEquals((byte) 0xF5, scale.lastWritten()[0]);      // the user's sex, age and height sent to the scale

        scale.notify(NOTIFY, 0xF5, 0xA5, 0x00, 0x02, 0x8A, 0x00, 0x00, 0xAA, 0x00);   // weight 65.0 kg
        assertTrue(waitUntil(() -> readings("fat") == before + 1));
        assertEquals("6500", lastReading().get("weight"));
        assertEquals("65.0", fat.tvWeight.getText().toString());
        scale.notify(NOTIFY, 0xF5, 0xA5, 0x00, 0x01, 0xF4, 0x00, 0x1E, 0xC0, 0x00);   // muscle 50.0, bone 3.0
        scale.notify(NOTIFY, 0xF5, 0xA5, 0x00, 0x00, 0xFA, 0x02, 0x08, 0xB0, 0x00);   // fat 25.0 %, water 52.0 %
        scale.notify(NOTIFY, 0xF5, 0xA5, 0x00, 0x00, 0x5A, 0x00, 0x00, 0xB1, 0x00);   // visceral fat 9
        scale.notify(NOTIFY, 0xF5, 0xA5, 0x00, 0x00, 0x00, 0x00, 0xB4, 0xB2, 0x00);   // protein 18.0
        scale.notify(NOTIFY, 0xF5, 0xA5, 0x00, 0x00, 0x1E, 0x00, 0x55, 0xB3, 0x00);   // body age 30, score 85
        scale.notify(NOTIFY, 0xF5, 0xA5, 0x00, 0x05, 0xDC, 0x00, 0xE1, 0xD0, 0x00);   // BMR 1500: the end
        assertTrue(waitUntil(() -> "2500".equals(lastReading().get("fat"))));
        assertEquals(before + 1, readings("fat"));

        fat.tvFatParams.performClick();
        FatParamsActivity report = open(awaitStartedActivity());
        int normal = Integer.parseInt(((TextView) report.findViewById(R.id.normal_num)).getText().toString());
        int warn = Integer.parseInt(((TextView) report.findViewById(R.id.warn_num)).getText().toString());
        assertEquals(10, normal + warn);
        assertArrayEquals(new int[]{normal, warn}, new int[]{
                ((LinearLayout) report.findViewById(R.id.ll_normal_params)).getChildCount(),
                ((LinearLayout) report.findViewById(R.id.ll_warn_params)).getChildCount()});
    }
}
